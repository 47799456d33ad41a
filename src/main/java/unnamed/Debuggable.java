/*
 * Empty marker interface that adds no methods.
 */
package unnamed;

public interface Debuggable {
}
