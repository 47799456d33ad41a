/*
 * Handles a failed scan of one frame. It first frees the frame through ScannerSession.release,
 * sharing the once-only flag with the success path, and then reports a message to the session's
 * error callback.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScanFailureListener implements OnFailureListener {
    public final ScannerSession session;
    public final AtomicBoolean released;
    public final ObjectRef bitmapRef;
    public final ImageProxy proxy;

    /**
     * op is not stored; every instance behaves the same.
     */
    public ScanFailureListener(ScannerSession session, AtomicBoolean released, ObjectRef bitmapRef, ImageProxy proxy, byte op) {
        this.session = session;
        this.released = released;
        this.bitmapRef = bitmapRef;
        this.proxy = proxy;
    }

    // Op 2, a failed scan: the frame is released and the message reported.
    @Override
    public final void onFailure(Exception e) {
        ScannerSession.release(released, bitmapRef, proxy);
        String message = e.getLocalizedMessage();
        // A null localized message falls back to toString, which at least gives the exception's
        // class name, so onError never receives null.
        session.onError.invoke(message == null ? e.toString() : message);
    }
}
