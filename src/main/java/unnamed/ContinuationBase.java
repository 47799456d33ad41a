/*
 * Base for state-machine frames. resumeWith drives invokeSuspend and passes each result up the
 * completion links in a loop rather than by recursion. getContext reports the nearest completion's
 * context.
 */
package unnamed;

// A suspended frame; completion is the frame that waits for its result.
public abstract class ContinuationBase implements ContinuationHandle {
    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public Context getContext() {
        return completion == null ? ContextUtils.EMPTY : completion.getContext();
    }

    // Runs this frame, then each waiting frame up the chain, until one suspends.
    @Override
    public void resumeWith(Object result) {
        ContinuationBase frame = this;
        while (true) {
            Continuation next = frame.completion;
            try {
                result = frame.invokeSuspend(result);
                // Suspension stops the whole chain; this frame is resumed later through resumeWith
                // with its own result.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                // A thrown exception becomes a Failure value, so the waiting frame receives it as
                // a result instead of a throw.
                result = new Failure(e);
            }
            // A completion that is not a frame is resumed normally and ends the loop; a null
            // completion drops the result.
            if (!(next instanceof ContinuationBase)) {
                if (next != null) {
                    next.resumeWith(result);
                }
                return;
            }
            frame = (ContinuationBase) next;
        }
    }
}
