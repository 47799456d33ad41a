// Stand-in for CameraX's UseCase: a use case that keeps the rotation it is turned to.
package androidx.camera.core;

public class UseCase {
    protected int targetRotation;

    public void onProviderRotationChanged(int rotation) {
        targetRotation = rotation;
    }
}
