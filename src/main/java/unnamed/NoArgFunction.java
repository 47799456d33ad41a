/*
 * A no-argument function that adds no members to Function0.
 */
package unnamed;

public interface NoArgFunction extends Function0 {
}
