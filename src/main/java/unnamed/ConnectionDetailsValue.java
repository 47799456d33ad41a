/*
 * Concrete empty subclass that lets ConnectionDetails records be instantiated.
 */
package unnamed;

public final class ConnectionDetailsValue extends ConnectionDetails {
}
