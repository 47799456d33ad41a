/*
 * Marker interface for transport backends; it declares no methods.
 */
package unnamed;

public interface TransportBackend {
}
