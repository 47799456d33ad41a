/*
 * A one-argument function that adds no members to Function1.
 */
package unnamed;

public interface MessageCallback extends Function1 {
}
