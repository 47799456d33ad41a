// Stand-in for CameraX's UseCaseManager: a returns the call's name and arguments.
package androidx.camera.camera2.impl;

public final class UseCaseManager {
    public static Object a(Object x, Object y) {
        return java.util.Arrays.asList("UseCaseManager.a", x, y);
    }
}
