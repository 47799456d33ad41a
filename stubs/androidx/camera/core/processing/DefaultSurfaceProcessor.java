// Stand-in for CameraX's DefaultSurfaceProcessor: m runs the task it is given (the second Runnable is its fallback).
package androidx.camera.core.processing;

public final class DefaultSurfaceProcessor {
    public static void m(Object x, Runnable task, Runnable onFailure) {
        task.run();
    }
}
