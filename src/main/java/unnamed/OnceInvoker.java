/*
 * Completion handler that runs its Function1 at most once. complete swaps the volatile invoked
 * flag from 0 to 1 through Unsafe, and only the caller that wins the swap invokes the handler with
 * the cause. Later or concurrent calls find the flag already at 1 and return without calling it.
 */
package unnamed;

public final class OnceInvoker extends CompletionHandler {
    // Offset of the invoked flag, used for the one-time compare-and-swap.
    public static final long invokedOffset;
    public final Function1 handler;
    private volatile int _invoked$volatile;

    static {
        try {
            // A failed field lookup is rethrown unchanged through rethrow, which fails class
            // initialization.
            invokedOffset = UnsafeHolder.UNSAFE.objectFieldOffset(OnceInvoker.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public OnceInvoker(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void complete(Throwable cause) {
        if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            this.handler.invoke(cause);
        }
    }

    @Override
    public final boolean isOnce() {
        return true;
    }

    /**
     * Throws its argument as is, checked or not. The RuntimeException return type only lets
     * callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
