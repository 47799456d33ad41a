// Stand-in for CameraX's LiveDataObservable: c answers the completer with the call's name and arguments.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class LiveDataObservable {
    public static Object c(Object x, CallbackToFutureAdapter.Completer completer) {
        Object call = java.util.Arrays.asList("LiveDataObservable.c", x, completer);
        completer.set(call);
        return call;
    }
}
