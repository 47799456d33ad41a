/*
 * Subtype of Function2 that adds no methods of its own.
 */
package unnamed;

public interface BinaryFunction extends Function2 {
}
