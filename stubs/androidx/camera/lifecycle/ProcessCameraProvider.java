// Stand-in for CameraX's ProcessCameraProvider: Companion.a and b return the call's name and arguments.
package androidx.camera.lifecycle;

public final class ProcessCameraProvider {
    public static final class Companion {
        public static Object a(Object x, Object y) {
            return java.util.Arrays.asList("ProcessCameraProvider.Companion.a", x, y);
        }

        public static Object b(Object x) {
            return java.util.Arrays.asList("ProcessCameraProvider.Companion.b", x);
        }
    }
}
