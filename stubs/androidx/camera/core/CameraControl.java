// Stand-in for CameraX's CameraControl: keeps the zoom ratio it is set to.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public class CameraControl {
    public float zoomRatio = 1f;

    /**
     * Any ratio is stored and the future completes at once here, unlike CameraX, which fails the
     * future with IllegalArgumentException for a ratio outside the camera's range.
     */
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        zoomRatio = ratio;
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(null));
    }
}
