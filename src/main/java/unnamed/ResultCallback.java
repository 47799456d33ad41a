/*
 * Adds no members to Function1 and only gives that function type a name.
 */
package unnamed;

public interface ResultCallback extends Function1 {
}
