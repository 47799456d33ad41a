/*
 * Adds no members to Function1 and only narrows its type.
 */
package unnamed;

public interface PropertyFunction extends Function1 {
}
