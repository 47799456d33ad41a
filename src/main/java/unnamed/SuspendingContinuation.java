/*
 * Continuation frame for a suspending function that keeps its slots, int fields and last result
 * between resumptions.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public Object[] slots;
    public int i;
    public int k;
    public int j;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering resumeSuspended with this frame.
        label |= Integer.MIN_VALUE;
        return RuntimeHelpers.resumeSuspended(null, this);
    }

    public SuspendingContinuation(ContinuationHandle continuation) {
        super(continuation);
    }
}
