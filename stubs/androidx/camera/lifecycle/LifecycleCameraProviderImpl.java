// Stand-in for CameraX's LifecycleCameraProviderImpl: c, e return the call's name and arguments.
package androidx.camera.lifecycle;

public final class LifecycleCameraProviderImpl {
    public static Object c(Object x, Object y) {
        return java.util.Arrays.asList("LifecycleCameraProviderImpl.c", x, y);
    }

    public static Object e(Object x, Object y) {
        return java.util.Arrays.asList("LifecycleCameraProviderImpl.e", x, y);
    }
}
