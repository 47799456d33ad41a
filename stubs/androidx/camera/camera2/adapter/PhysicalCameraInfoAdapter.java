// Stand-in for CameraX's PhysicalCameraInfoAdapter: b returns the call's name and arguments.
package androidx.camera.camera2.adapter;

public final class PhysicalCameraInfoAdapter {
    public static Object b(Object x) {
        return java.util.Arrays.asList("PhysicalCameraInfoAdapter.b", x);
    }
}
