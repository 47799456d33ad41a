/*
 * Method-less interface that declares no contract beyond its type.
 */
package unnamed;

public interface CallStep {
}
