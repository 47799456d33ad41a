/*
 * No-argument function type that adds nothing to Function0.
 */
package unnamed;

public interface ZeroArgFunction extends Function0 {
}
