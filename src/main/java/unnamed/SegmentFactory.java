package unnamed;

public final class SegmentFactory extends FunctionReferenceBase implements BinaryFunction {
    /**
     * This is an arity-2 reference to createSegment, taking a segment id and the preceding
     * segment.
     */
    public final static SegmentFactory INSTANCE = new SegmentFactory(2, SemaphoreHelpers.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object o, Object o2) {
        long value = ((Number) o).longValue();
        SemaphoreSegmentNode segment = (SemaphoreSegmentNode) o2;
        int size = SemaphoreHelpers.SEGMENT_SIZE;
        // Every call builds a new node from the id and the given segment, and nothing is cached.
        return new SemaphoreSegmentNode(value, segment, 0);
    }

    public SegmentFactory(int i, Class cls, String functionName, String signature, int i2) {
        super(i, cls, functionName, signature, i2);
    }
}
