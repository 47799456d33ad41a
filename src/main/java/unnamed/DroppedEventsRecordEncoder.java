/*
 * Encodes a DroppedEventsRecord as two named fields, eventsDroppedCount then reason; values must
 * list them in the same order as the names passed to the superclass.
 */
package unnamed;

public final class DroppedEventsRecordEncoder extends RecordEncoder {
    public static final DroppedEventsRecordEncoder INSTANCE = new DroppedEventsRecordEncoder();

    DroppedEventsRecordEncoder() {
        super("eventsDroppedCount", "reason");
    }

    @Override
    Object[] values(Object value) {
        DroppedEventsRecord record = (DroppedEventsRecord) value;
        return new Object[]{record.eventsDroppedCount, record.reason};
    }
}
