/*
 * A marker interface with no methods, for event executors.
 */
package unnamed;

public interface EventExecutor {
}
