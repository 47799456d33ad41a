/*
 * Encodes a SourceMetricsRecord with logSource as tag 1 and logEventDropped as tag 2; values keeps
 * that same order.
 */
package unnamed;

public final class SourceMetricsRecordEncoder extends RecordEncoder {
    public static final SourceMetricsRecordEncoder INSTANCE = new SourceMetricsRecordEncoder();

    SourceMetricsRecordEncoder() {
        super("logSource", "logEventDropped");
    }

    @Override
    Object[] values(Object value) {
        SourceMetricsRecord record = (SourceMetricsRecord) value;
        return new Object[]{record.logSource, record.logEventDropped};
    }
}
