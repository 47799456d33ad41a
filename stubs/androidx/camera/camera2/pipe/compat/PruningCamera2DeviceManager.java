// Stand-in for CameraX's PruningCamera2DeviceManager: a, b, c, d return the call's name and arguments.
package androidx.camera.camera2.pipe.compat;

public final class PruningCamera2DeviceManager {
    public static Object a(Object x, Object y) {
        return java.util.Arrays.asList("PruningCamera2DeviceManager.a", x, y);
    }

    public static Object b(Object x) {
        return java.util.Arrays.asList("PruningCamera2DeviceManager.b", x);
    }

    public static Object c(Object x, Object y) {
        return java.util.Arrays.asList("PruningCamera2DeviceManager.c", x, y);
    }

    public static Object d(Object x, Object y) {
        return java.util.Arrays.asList("PruningCamera2DeviceManager.d", x, y);
    }
}
