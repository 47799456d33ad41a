// Stand-in for CameraX's ImageProcessor: only its Request type.
package androidx.camera.core;

public interface ImageProcessor {
    interface Request {
    }
}
