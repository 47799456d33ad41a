// Stand-in for CameraX's Camera2DeviceCache: b returns the call's name and arguments.
package androidx.camera.camera2.pipe.compat;

public final class Camera2DeviceCache {
    public static Object b(Object x) {
        return java.util.Arrays.asList("Camera2DeviceCache.b", x);
    }
}
