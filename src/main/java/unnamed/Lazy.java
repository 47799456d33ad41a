/*
 * Exposes one untyped value through getValue.
 */
package unnamed;

// A value computed on first use.
public interface Lazy {
    Object getValue();
}
