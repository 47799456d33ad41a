/*
 * Function reference singleton for createSegment in the semaphore helpers. Given a segment id and
 * the previous segment, it creates a new SemaphoreSegmentNode linked to that predecessor.
 */
package unnamed;

public final class SegmentFactory extends FunctionReferenceBase implements BinaryFunction {
    public final static SegmentFactory INSTANCE = new SegmentFactory(2, SemaphoreHelpers.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object id, Object prev) {
        // The id arrives boxed, so any Number is accepted and narrowed to long; the node's third
        // argument is always 0.
        long segmentId = ((Number) id).longValue();
        SemaphoreSegmentNode prevSegment = (SemaphoreSegmentNode) prev;
        return new SemaphoreSegmentNode(segmentId, prevSegment, 0);
    }

    public SegmentFactory(int arity, Class owner, String functionName, String signature, int flags) {
        super(arity, owner, functionName, signature, flags);
    }
}
