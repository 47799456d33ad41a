// Stand-in for CameraX's ActiveCamera: a returns the call's name and arguments.
package androidx.camera.camera2.pipe.compat;

public final class ActiveCamera {
    public static Object a(Object x, Object y) {
        return java.util.Arrays.asList("ActiveCamera.a", x, y);
    }
}
