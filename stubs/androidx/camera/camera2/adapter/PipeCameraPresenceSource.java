// Stand-in for CameraX's PipeCameraPresenceSource: b answers the completer with the call's name and arguments.
package androidx.camera.camera2.adapter;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class PipeCameraPresenceSource {
    public static Object b(Object x, CallbackToFutureAdapter.Completer completer) {
        Object call = java.util.Arrays.asList("PipeCameraPresenceSource.b", x, completer);
        completer.set(call);
        return call;
    }
}
