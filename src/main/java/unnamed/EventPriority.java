/*
 * Event priority levels, usable wherever a PayloadParams is expected.
 */
package unnamed;

public enum EventPriority implements PayloadParams {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
