// Stand-in for CameraX's PruningProcessingQueue: a, b, c return the call's name and arguments.
package androidx.camera.camera2.pipe.core;

public final class PruningProcessingQueue {
    public static Object a(Object x, Object y) {
        return java.util.Arrays.asList("PruningProcessingQueue.a", x, y);
    }

    public static Object b(Object x) {
        return java.util.Arrays.asList("PruningProcessingQueue.b", x);
    }

    public static Object c(Object x) {
        return java.util.Arrays.asList("PruningProcessingQueue.c", x);
    }
}
