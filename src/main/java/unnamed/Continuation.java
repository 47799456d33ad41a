package unnamed;

public interface Continuation {
    default Context getContext() {
        return ContextUtils.EMPTY;
    }

    // result is the value, or an r20 carrying the failure.
    void resumeWith(Object result);
}
