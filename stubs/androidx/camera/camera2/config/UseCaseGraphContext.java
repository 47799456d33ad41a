// Stand-in for CameraX's UseCaseGraphContext: a, b return the call's name and arguments.
package androidx.camera.camera2.config;

public final class UseCaseGraphContext {
    public static Object a(Object x, Object y) {
        return java.util.Arrays.asList("UseCaseGraphContext.a", x, y);
    }

    public static Object b(Object x) {
        return java.util.Arrays.asList("UseCaseGraphContext.b", x);
    }
}
