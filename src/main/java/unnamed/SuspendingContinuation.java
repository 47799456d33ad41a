package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public Object[] slots;
    public int i;
    public int k;
    public int j;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the top bit of label marks this continuation as resumed before the suspend body
        // is re-entered.
        label |= 0x80000000;
        return RuntimeHelpers.resumeSuspended(null, this);
    }

    public SuspendingContinuation(ContinuationHandle continuation) {
        super(continuation);
    }
}
