// Stand-in for CameraX's ZslControlImpl: d returns the call's name and arguments.
package androidx.camera.camera2.adapter;

public final class ZslControlImpl {
    public static Object d(Object x) {
        return java.util.Arrays.asList("ZslControlImpl.d", x);
    }
}
