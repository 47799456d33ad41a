/*
 * Encodes a GlobalMetricsRecord as a single named field, storageMetrics, whose value comes from
 * the record.
 */
package unnamed;

public final class GlobalMetricsRecordEncoder extends RecordEncoder {
    public static final GlobalMetricsRecordEncoder INSTANCE = new GlobalMetricsRecordEncoder();

    GlobalMetricsRecordEncoder() {
        super("storageMetrics");
    }

    @Override
    Object[] values(Object value) {
        GlobalMetricsRecord record = (GlobalMetricsRecord) value;
        return new Object[]{record.storageMetrics};
    }
}
