/*
 * A function of no arguments that returns an untyped result.
 */
package unnamed;

public interface Function0 {
    Object invoke();
}
