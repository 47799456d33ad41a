// Stand-in for CameraX's LifecycleCameraProvider: Companion.a returns the call's name and arguments.
package androidx.camera.lifecycle;

public final class LifecycleCameraProvider {
    public static final class Companion {
        public static Object a(Object x, Object y) {
            return java.util.Arrays.asList("LifecycleCameraProvider.Companion.a", x, y);
        }
    }
}
