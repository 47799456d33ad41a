/*
 * Calls the same ScannerSession.release as ScanFailureListener, with the shared released flag, so
 * a frame is freed exactly once however the scan ends.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.atomic.AtomicBoolean;

// The scanner's answer for one frame: the barcodes go to the session's result callback, then the frame is released.
public final class ScanSuccessHandler implements Function1 {
    public final ScannerSession session;
    public final ImageProxy proxy;
    public final AtomicBoolean released;
    public final ObjectRef bitmapRef;

    /**
     * image is accepted but not kept.
     */
    public ScanSuccessHandler(ScannerSession session, ImageProxy proxy, InputImage image, AtomicBoolean released, ObjectRef bitmapRef) {
        this.session = session;
        this.proxy = proxy;
        this.released = released;
        this.bitmapRef = bitmapRef;
    }

    @Override
    public final Object invoke(Object barcodes) {
        // The finally block frees the frame even when onResult throws; that exception still
        // propagates to the caller.
        try {
            session.onResult.invoke(barcodes);
        } finally {
            ScannerSession.release(released, bitmapRef, proxy);
        }
        return UnitValue.INSTANCE;
    }
}
