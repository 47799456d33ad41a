/*
 * Non-final MetricsRecord subclass that adds nothing; ClientMetricsRecord extends it.
 */
package unnamed;

public class ClientMetrics extends MetricsRecord {
}
