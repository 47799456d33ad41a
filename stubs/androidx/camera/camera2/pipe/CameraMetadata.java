// Stand-in for CameraX's CameraMetadata: a type the dispatchers cast to.
package androidx.camera.camera2.pipe;

public final class CameraMetadata {
}
