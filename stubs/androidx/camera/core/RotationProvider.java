// Stand-in for CameraX's RotationProvider: only its Listener interface.
package androidx.camera.core;

public final class RotationProvider {
    public interface Listener {
        void onRotationChanged(int rotation);
    }
}
