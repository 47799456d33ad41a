/*
 * An immutable pair: a count of dropped events and the reason they were dropped.
 */
package unnamed;

public final class DroppedEventsRecord {
    public final long eventsDroppedCount;
    public final DropReason reason;

    public DroppedEventsRecord(long eventsDroppedCount, DropReason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
