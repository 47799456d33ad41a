/*
 * A function of one untyped argument that returns an untyped result.
 */
package unnamed;

public interface Function1 {
    Object invoke(Object value);
}
