// Stand-in for CameraX's RedirectableLiveData: d returns the call's name and arguments.
package androidx.camera.core.impl.utils;

public final class RedirectableLiveData {
    public static Object d(Object x) {
        return java.util.Arrays.asList("RedirectableLiveData.d", x);
    }
}
