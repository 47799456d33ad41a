// Stand-in for CameraX's ImageCapture: d has no effect here; the callback types the callers use.
package androidx.camera.core;

public final class ImageCapture {
    public static void d(Object x, Object y, Object z) {
    }

    public static class OnImageCapturedCallback {
    }

    public interface ScreenFlashListener {
        void onCompleted();
    }
}
