// Stand-in for CameraX's ZoomState: a camera's zoom, read as its linear zoom.
package androidx.camera.core;

public class ZoomState {
    public final float linearZoom;

    public ZoomState(float linearZoom) {
        this.linearZoom = linearZoom;
    }

    public float getLinearZoom() {
        return linearZoom;
    }
}
