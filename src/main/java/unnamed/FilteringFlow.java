/*
 * Adds a per-value test predicate to the shared-flow and collector contracts.
 */
package unnamed;

public interface FilteringFlow extends SharedFlowBase, FlowCollector {
    @Override
    Object emit(Object value, Continuation continuation);

    boolean test(Object value);
}
