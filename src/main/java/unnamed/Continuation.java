/*
 * Resumable callback. getContext falls back to ContextUtils.EMPTY unless an implementation
 * overrides it.
 */
package unnamed;

public interface Continuation {
    default Context getContext() {
        return ContextUtils.EMPTY;
    }

    // result is the value, or a Failure carrying the exception.
    void resumeWith(Object result);
}
