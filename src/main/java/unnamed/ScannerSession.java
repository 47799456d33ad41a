/*
 * Carries one scanning session's settings and callbacks as mutable public fields. It also holds
 * the frame release that both scan handlers call, which must free each frame exactly once.
 * Whichever handler wins the flag closes the proxy and recycles any bitmap made from the frame.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.concurrent.atomic.AtomicBoolean;

// One scanning session: CallbackDispatcher.analyze reads it for every frame.
public final class ScannerSession extends CameraAnalysisHost {
    public DetectionSpeed detectionSpeed;
    // With NORMAL speed, frames are dropped while throttled, for timeoutMs after each analysed one.
    public boolean throttled;
    public long timeoutMs;
    // true: the scanner gets a copy of the frame's bitmap; false: imageFactory.invoke(Image, Integer rotation).
    public boolean convertViaBitmap;
    public Function2 imageFactory;
    public BarcodeScanner scanner;
    public Camera camera;
    // Gets the List<Barcode> of each scan (a ResultMapper op 0 hands them on serialized).
    public Function1 onResult;
    /**
     * Receives the failure text from ScanFailureListener, which never passes null.
     */
    public MessageCallback onError;

    // Releases a frame once, however often called: closes the proxy and recycles the bitmap made from it.
    public static void release(AtomicBoolean released, ObjectRef bitmapRef, ImageProxy proxy) {
        // compareAndSet lets exactly one caller through. If both handlers run for a frame, the
        // second finds true and does nothing, so the proxy is never closed twice.
        if (released.compareAndSet(false, true)) {
            proxy.close();
            Bitmap bitmap = (Bitmap) bitmapRef.value;
            // A null holder value is skipped, so a frame for which no bitmap was made only closes
            // its proxy.
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }
}
