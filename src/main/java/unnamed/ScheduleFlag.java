/*
 * Flags a ScheduleSpec may carry; DEVICE_IDLE is the only one.
 */
package unnamed;

public enum ScheduleFlag {
    DEVICE_IDLE
}
