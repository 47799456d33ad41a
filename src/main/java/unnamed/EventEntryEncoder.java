/*
 * Encodes an EventEntry as three named fields: eventTimeMs, payload, connectionDetails. values
 * must list them in that same order.
 */
package unnamed;

public final class EventEntryEncoder extends RecordEncoder {
    public static final EventEntryEncoder INSTANCE = new EventEntryEncoder();

    EventEntryEncoder() {
        super("eventTimeMs", "payload", "connectionDetails");
    }

    @Override
    Object[] values(Object value) {
        EventEntry record = (EventEntry) value;
        return new Object[]{record.eventTimeMs, record.payload, record.connectionDetails};
    }
}
