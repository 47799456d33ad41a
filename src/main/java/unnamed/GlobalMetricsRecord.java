/*
 * Holds the global part of client metrics, which is its storage metrics.
 */
package unnamed;

public final class GlobalMetricsRecord {
    public final StorageMetricsRecord storageMetrics;

    public GlobalMetricsRecord(StorageMetricsRecord storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
