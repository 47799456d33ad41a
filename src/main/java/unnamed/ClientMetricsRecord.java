/*
 * Final leaf of ClientMetrics that adds no fields or methods.
 */
package unnamed;

public final class ClientMetricsRecord extends ClientMetrics {
}
