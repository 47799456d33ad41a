// Stand-in for CameraX's CoroutineAdaptersKt: g answers the completer with the call's name and arguments.
package androidx.camera.camera2.adapter;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CoroutineAdaptersKt {
    public static Object g(CallbackToFutureAdapter.Completer completer, Object x) {
        Object call = java.util.Arrays.asList("CoroutineAdaptersKt.g", completer, x);
        completer.set(call);
        return call;
    }
}
