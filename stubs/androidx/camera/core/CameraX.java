// Stand-in for CameraX's CameraX: b returns the call's name and arguments.
package androidx.camera.core;

public final class CameraX {
    public static Object b(Object x) {
        return java.util.Arrays.asList("CameraX.b", x);
    }
}
