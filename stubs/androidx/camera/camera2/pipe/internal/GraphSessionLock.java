// Stand-in for CameraX's GraphSessionLock: a returns the call's name and arguments.
package androidx.camera.camera2.pipe.internal;

public final class GraphSessionLock {
    public static Object a(Object x, Object y) {
        return java.util.Arrays.asList("GraphSessionLock.a", x, y);
    }
}
