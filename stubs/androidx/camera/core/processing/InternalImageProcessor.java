// Stand-in for CameraX's InternalImageProcessor: b answers the completer with the call's name and arguments.
package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class InternalImageProcessor {
    public static void b(Object x, Object y, CallbackToFutureAdapter.Completer completer) {
        completer.set(java.util.Arrays.asList("InternalImageProcessor.b", x, y, completer));
    }
}
