// Stand-in for CameraX's FrameInfo: a type the dispatchers cast to.
package androidx.camera.camera2.pipe;

public final class FrameInfo {
}
