/*
 * Resume point for SuspendFunctions.runSuspending: invokeSuspend keeps the resumed value in data,
 * sets label's top bit, and calls runSuspending again with itself.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationBase {
    public ObjectRef result;
    public Object data;
    public int label;

    public CoroutineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.runSuspending(null, null, this);
    }
}
