// Stand-in for CameraX's RetryingCameraStateOpener: a returns the call's name and arguments.
package androidx.camera.camera2.pipe.compat;

public final class RetryingCameraStateOpener {
    public static Object a(Object x) {
        return java.util.Arrays.asList("RetryingCameraStateOpener.a", x);
    }
}
