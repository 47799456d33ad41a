// Stand-in for CameraX's SessionConfigAdapter: e, c, b, d, a return the call's name and arguments.
package androidx.camera.camera2.adapter;

public final class SessionConfigAdapter {
    public static Object e(Object x) {
        return java.util.Arrays.asList("SessionConfigAdapter.e", x);
    }

    public static Object c(Object x) {
        return java.util.Arrays.asList("SessionConfigAdapter.c", x);
    }

    public static Object b(Object x) {
        return java.util.Arrays.asList("SessionConfigAdapter.b", x);
    }

    public static Object d(Object x) {
        return java.util.Arrays.asList("SessionConfigAdapter.d", x);
    }

    public static Object a(Object x) {
        return java.util.Arrays.asList("SessionConfigAdapter.a", x);
    }
}
