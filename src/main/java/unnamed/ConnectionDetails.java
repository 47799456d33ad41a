/*
 * Mutable record of a network type code and a mobile subtype code.
 */
package unnamed;

public abstract class ConnectionDetails {
    public int networkType;
    public int mobileSubtype;
}
