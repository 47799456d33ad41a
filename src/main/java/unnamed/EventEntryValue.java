/*
 * The concrete EventEntry; it adds nothing to the base fields.
 */
package unnamed;

public final class EventEntryValue extends EventEntry {
}
