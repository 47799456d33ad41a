/*
 * Why events were dropped; stored reason integers are read back as this enum's ordinal.
 */
package unnamed;

public enum DropReason {
    MESSAGE_TOO_OLD
}
