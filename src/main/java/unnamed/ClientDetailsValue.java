/*
 * Concrete empty subclass that lets ClientDetails records be instantiated.
 */
package unnamed;

public final class ClientDetailsValue extends ClientDetails {
}
