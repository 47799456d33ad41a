// Stand-in for CameraX's ProcessingQueue: a, b return the call's name and arguments.
package androidx.camera.camera2.pipe.core;

public final class ProcessingQueue {
    public static Object a(Object x, Object y) {
        return java.util.Arrays.asList("ProcessingQueue.a", x, y);
    }

    public static Object b(Object x) {
        return java.util.Arrays.asList("ProcessingQueue.b", x);
    }
}
