/*
 * Mutable client metrics: time window, per-source list, global metrics and namespace.
 */
package unnamed;

import java.util.List;

public class MetricsRecord {
    public TimeWindowRecord window;
    public List logSourceMetrics;
    public GlobalMetricsRecord globalMetrics;
    public String appNamespace;
}
