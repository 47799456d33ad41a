// Stand-in for CameraX's FrameMetadata: a type the dispatchers cast to.
package androidx.camera.camera2.pipe;

public final class FrameMetadata {
}
