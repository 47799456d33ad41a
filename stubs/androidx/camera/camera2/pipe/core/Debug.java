// Stand-in for CameraX's Debug: a, b, c return the call's name and arguments.
package androidx.camera.camera2.pipe.core;

public final class Debug {
    public static Object a(Object x) {
        return java.util.Arrays.asList("Debug.a", x);
    }

    public static Object b(Object x) {
        return java.util.Arrays.asList("Debug.b", x);
    }

    public static Object c(Object x) {
        return java.util.Arrays.asList("Debug.c", x);
    }
}
