/*
 * One-argument function type that adds nothing to Function1.
 */
package unnamed;

public interface UnaryFunction extends Function1 {
}
