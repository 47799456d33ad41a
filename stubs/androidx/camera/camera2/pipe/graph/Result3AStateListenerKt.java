// Stand-in for CameraX's Result3AStateListenerKt: a returns the call's name and arguments.
package androidx.camera.camera2.pipe.graph;

public final class Result3AStateListenerKt {
    public static Object a(Object x, Object y) {
        return java.util.Arrays.asList("Result3AStateListenerKt.a", x, y);
    }
}
