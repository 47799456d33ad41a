// Stand-in for CameraX's SurfaceEdge: a type the dispatchers cast to.
package androidx.camera.core.processing;

public final class SurfaceEdge {
}
