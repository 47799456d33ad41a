/*
 * Turns a TimeWindowRecord into its two values, start then end, in the order of the names given to
 * RecordEncoder.
 */
package unnamed;

public final class TimeWindowRecordEncoder extends RecordEncoder {
    public static final TimeWindowRecordEncoder INSTANCE = new TimeWindowRecordEncoder();

    TimeWindowRecordEncoder() {
        super("startMs", "endMs");
    }

    @Override
    Object[] values(Object value) {
        // Any other type fails here with ClassCastException.
        TimeWindowRecord record = (TimeWindowRecord) value;
        return new Object[]{record.startMs, record.endMs};
    }
}
