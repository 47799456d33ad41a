/*
 * Mutable record of a client type code plus its nested Android details.
 */
package unnamed;

public abstract class ClientDetails {
    public int clientType;
    public AndroidClientDetails androidClientDetails;
}
