// Stand-in for CameraX's SurfaceProcessorNode: a is a library step with no effect here.
package androidx.camera.core.processing;

public final class SurfaceProcessorNode {
    public static void a(Object x, Object y, Object z) {
    }
}
