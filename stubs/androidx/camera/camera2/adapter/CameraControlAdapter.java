// Stand-in for CameraX's CameraControlAdapter: a returns the call's name and arguments.
package androidx.camera.camera2.adapter;

public final class CameraControlAdapter {
    public static Object a(Object x) {
        return java.util.Arrays.asList("CameraControlAdapter.a", x);
    }
}
