/*
 * Final current and maximum cache sizes in bytes, written as tags 1 and 2.
 */
package unnamed;

public final class StorageMetricsRecord {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public StorageMetricsRecord(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
