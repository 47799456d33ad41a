/*
 * A concrete RequestEntry with no additions, so entries can be instantiated.
 */
package unnamed;

public final class RequestEntryValue extends RequestEntry {
}
