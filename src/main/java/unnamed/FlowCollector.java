/*
 * Receives values one at a time and may suspend between them.
 */
package unnamed;

public interface FlowCollector {
    // Returns the Unit value, or CoroutineSingletons.COROUTINE_SUSPENDED when continuation is
    // resumed later.
    Object emit(Object value, Continuation continuation);
}
