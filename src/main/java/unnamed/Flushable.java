/*
 * Adds no members to ValueProvider; it is only a narrower type of it.
 */
package unnamed;

public interface Flushable extends ValueProvider {
}
