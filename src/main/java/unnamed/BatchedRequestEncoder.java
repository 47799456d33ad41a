/*
 * Singleton encoder that exposes a BatchedRequest to RecordEncoder as one value named requests,
 * which is the list object itself.
 */
package unnamed;

public final class BatchedRequestEncoder extends RecordEncoder {
    public static final BatchedRequestEncoder INSTANCE = new BatchedRequestEncoder();

    BatchedRequestEncoder() {
        super("requests");
    }

    @Override
    Object[] values(Object value) {
        BatchedRequest record = (BatchedRequest) value;
        return new Object[]{record.requests};
    }
}
