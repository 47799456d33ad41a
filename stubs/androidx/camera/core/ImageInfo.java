// Stand-in for CameraX's ImageInfo: the rotation of a frame.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
