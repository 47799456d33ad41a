/*
 * Empty interface that adds no methods or constants of its own.
 */
package unnamed;

public interface CallableGetter {
}
