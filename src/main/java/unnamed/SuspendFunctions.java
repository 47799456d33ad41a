/*
 * Holds static helpers. lazy builds a once-computed value on an AtomicReference, and
 * transformBitmap copies a frame's bitmap. runSuspending applies the same resumed-frame test as
 * RuntimeHelpers.resumeSuspended, but to a CoroutineContinuation.
 */
package unnamed;

import android.graphics.Bitmap;

public final class SuspendFunctions {
    private SuspendFunctions() {
    }

    // A value computed on first getValue; under PUBLICATION racing threads may each compute it, and
    // all of them get the first one published.
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        // The value is boxed in a one-element array, so a null result still counts as computed.
        // mode is not read; every Lazy behaves as described above.
        java.util.concurrent.atomic.AtomicReference<Object[]> box = new java.util.concurrent.atomic.AtomicReference<>();
        return () -> {
            if (box.get() == null) {
                box.compareAndSet(null, new Object[] {initializer.invoke()});
            }
            return box.get()[0];
        };
    }

    // A copy of the frame, so that the caller may recycle the original.
    public static Object transformBitmap(Bitmap bitmap) {
        // The copy keeps the original's config and is immutable because the second argument is
        // false.
        return bitmap.copy(bitmap.getConfig(), false);
    }

    // Nothing shows what this suspend function computes: a resumed frame ends with the value it
    // was resumed with (a failure is thrown), a fresh call with the Unit value.
    public static Object runSuspending(Object first, Object second, Continuation continuation) {
        // The sign bit of label marks a resumed frame and is cleared by subtracting MIN_VALUE;
        // first and second are not read.
        if (continuation instanceof CoroutineContinuation && (((CoroutineContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            CoroutineContinuation frame = (CoroutineContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            Results.throwOnFailure(frame.data);
            return frame.data;
        }
        return UnitValue.INSTANCE;
    }
}
