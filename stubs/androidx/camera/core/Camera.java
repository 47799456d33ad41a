// Stand-in for CameraX's Camera: a bound camera that gives its control.
package androidx.camera.core;

public class Camera {
    public final CameraControl cameraControl = new CameraControl();

    public CameraControl getCameraControl() {
        return cameraControl;
    }
}
