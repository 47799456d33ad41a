// Stand-in for CameraX's DualSurfaceProcessor: a runs the task it is given (the second Runnable is its fallback).
package androidx.camera.core.processing.concurrent;

public final class DualSurfaceProcessor {
    public static void a(Object x, Runnable task, Runnable onFailure) {
        task.run();
    }
}
