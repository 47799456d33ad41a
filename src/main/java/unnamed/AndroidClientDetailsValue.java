/*
 * Concrete, otherwise empty subclass that lets AndroidClientDetails records be instantiated.
 */
package unnamed;

public final class AndroidClientDetailsValue extends AndroidClientDetails {
}
