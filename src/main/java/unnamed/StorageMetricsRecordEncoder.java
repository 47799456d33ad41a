/*
 * Encodes a StorageMetricsRecord with currentCacheSizeBytes as tag 1 and maxCacheSizeBytes as tag
 * 2; the longs are boxed into the values array.
 */
package unnamed;

public final class StorageMetricsRecordEncoder extends RecordEncoder {
    public static final StorageMetricsRecordEncoder INSTANCE = new StorageMetricsRecordEncoder();

    StorageMetricsRecordEncoder() {
        super("currentCacheSizeBytes", "maxCacheSizeBytes");
    }

    @Override
    Object[] values(Object value) {
        StorageMetricsRecord record = (StorageMetricsRecord) value;
        return new Object[]{record.currentCacheSizeBytes, record.maxCacheSizeBytes};
    }
}
