/*
 * A single callback object stands in for many library listener interfaces. The kind byte picks the
 * behavior, and target supplies the object each branch casts and uses. The execute branches run
 * SQLite transactions on the event store: reading dropped-event metrics, purging events older than
 * the configured age, resetting metric counters, and rescheduling uploads for contexts that still
 * have events. The analyze method feeds camera frames to an ML Kit barcode scanner and wires
 * success, failure and cancel listeners that share the frame's cleanup state. The other methods
 * forward their arguments to helpers on CameraX, Flutter channel, credential and WebView types.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.adapter.PipeCameraPresenceSource;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.RotationProvider;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.internal.ScreenFlashWrapper;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;
import com.google.mlkit.vision.common.InputImage;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.auth.MultiFactoResolverHostApi;
import io.flutter.plugins.webviewflutter.PigeonApiAndroidMessage;
import io.flutter.plugins.webviewflutter.PigeonApiCertificate;
import io.flutter.plugins.webviewflutter.PigeonApiCustomViewCallback;
import io.flutter.plugins.webviewflutter.PigeonApiDownloadListener;
import io.flutter.plugins.webviewflutter.PigeonApiGeolocationPermissionsCallback;
import io.flutter.plugins.webviewflutter.PigeonApiJavaScriptChannel;
import io.flutter.plugins.webviewflutter.PigeonApiWebViewFeature;
import io.flutter.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackDispatcher implements Function, CallbackToFutureAdapter.Resolver, ImageAnalysis.Analyzer, OnSuccessListener, OnCompleteListener, ZoomSuggestionOptions.ZoomCallback, BasicMessageChannel.MessageHandler, ImageCapture.ScreenFlashListener, CriticalSection, RotationProvider.Listener, ViewUtils.ViewVisitor, WebViewCompat.WebViewStartUpCallback {
    /**
     * Selects the branch in the methods that switch on it; methods that do not switch ignore it.
     */
    public final byte kind;
    /**
     * Must be of the type the chosen branch casts to, or the cast throws ClassCastException.
     */
    public final Object target;

    public CallbackDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object execute() {
        // Each branch wraps its statements in a transaction whose endTransaction sits in finally.
        // A thrown exception therefore skips setTransactionSuccessful, and any changes roll back.
        switch (this.kind) {
            case 20: {
                SqliteEventStore store = (SqliteEventStore) this.target;
                // A ValueHolder of kind 1 is prefilled with an empty source list and null
                // secondary and extra. It and the map go to MultiCallback kind 6, which
                // tryWithCursor runs over the dropped-event rows; its result is cast to
                // ClientMetrics.
                ValueHolder metrics = new ValueHolder((byte) 1);
                metrics.secondary = null;
                metrics.source = new ArrayList<>();
                metrics.extra = null;
                metrics.primary = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                ClientMetrics result;
                try {
                    result = (ClientMetrics) SqliteEventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new MultiCallback(store, map, metrics, (byte) 6));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return result;
            }
            case 21: {
                SqliteEventStore store = (SqliteEventStore) this.target;
                // The cutoff is now minus maxAgeMs. With the clock at 1,000,000 ms and maxAgeMs at
                // 600,000, events stamped before 400,000 are purged.
                long cutoff = store.wallClock.getTime() - store.config.maxAgeMs;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counts are taken per transport before the delete and inside the same
                    // transaction. Each transport therefore gets one MESSAGE_TOO_OLD drop record
                    // carrying the number of rows the following delete removes.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.recordLogEventDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed in its own finally, so it is released even if
                        // recording a drop throws.
                        cursor.close();
                    }
                    // The same args are reused so the delete matches the counted rows; the
                    // deleted-row count becomes this branch's result.
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return deleted;
            }
            case 22: {
                // The target here is a StoreTask, and the store is reached through it.
                SqliteEventStore store = ((StoreTask) this.target).store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the dropped-event rows and stamping last_metrics_upload_ms with the
                    // current wall-clock time share one transaction, so either both take effect or
                    // neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                // The target is a ValueHolder whose source must be the SqliteEventStore and whose
                // primary must be the UploadScheduler.
                ValueHolder holder = (ValueHolder) this.target;
                SQLiteDatabase database = ((SqliteEventStore) holder.source).getDatabase();
                database.beginTransaction();
                Iterable iterable;
                try {
                    // The join keeps only transport contexts referenced by at least one event.
                    // DISTINCT removes duplicates when a context has many events.
                    iterable = (List) SqliteEventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), new ResultMapper2((byte) 19));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling runs after endTransaction, so the transaction is not held open while
                // uploads are scheduled. Each context is scheduled with 1 and false.
                for (TransportInfo info : (Iterable<TransportInfo>) iterable) {
                    ((UploadScheduler) holder.primary).schedule(info, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final void analyze(ImageProxy proxy) {
        ScannerSession session = (ScannerSession) this.target;
        // Throws NullPointerException right away if proxy is null.
        proxy.getClass();
        Image image = proxy.getImage();
        // A frame with no backing Image is closed and skipped, since there is nothing to scan.
        if (image == null) {
            proxy.close();
            return;
        }
        DetectionSpeed speed = session.detectionSpeed;
        MessageCallback errorCallback = session.onError;
        // At NORMAL speed only one frame passes per throttle window. The first frame sets
        // throttled and posts DeferredTask kind 25 to the main looper after timeoutMs. Frames that
        // arrive while throttled stays true are closed unscanned. Other speeds scan every frame
        // that has an Image.
        if (speed == DetectionSpeed.NORMAL && session.throttled) {
            proxy.close();
            return;
        }
        if (speed == DetectionSpeed.NORMAL) {
            session.throttled = true;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DeferredTask(session, (byte) 25), session.timeoutMs);
        }
        // bitmapRef and the flag go to ScannerSession.release on every early exit and to all three
        // scan listeners.
        ObjectRef bitmapRef = new ObjectRef();
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        InputImage inputImage;
        try {
            if (session.convertViaBitmap) {
                // The original bitmap is recycled in finally, even when transformBitmap throws.
                // The InputImage is built from the transformed bitmap with the frame's rotation.
                Bitmap bitmap = proxy.toBitmap();
                bitmap.getClass();
                try {
                    bitmapRef.value = SuspendFunctions.transformBitmap(bitmap);
                } finally {
                    bitmap.recycle();
                }
                inputImage = InputImage.fromBitmap((Bitmap) bitmapRef.value, proxy.getImageInfo().getRotationDegrees());
            } else {
                // Otherwise imageFactory builds the InputImage straight from the media Image and
                // its rotation in degrees.
                inputImage = (InputImage) session.imageFactory.invoke(image, Integer.valueOf(proxy.getImageInfo().getRotationDegrees()));
            }
        } catch (Exception error) {
            ScannerSession.release(atomicBoolean, bitmapRef, proxy);
            String localizedMessage = error.getLocalizedMessage();
            errorCallback.invoke(localizedMessage == null ? error.toString() : localizedMessage);
            return;
        }
        inputImage.getClass();
        BarcodeScanner barcodeScanner = session.scanner;
        // Without a scanner the frame is released and no error is reported.
        if (barcodeScanner == null) {
            ScannerSession.release(atomicBoolean, bitmapRef, proxy);
            return;
        }
        try {
            // On this path the proxy stays open and is handed to the listeners. Success goes
            // through CallbackDispatcher kind 3 to ScanSuccessHandler, failure to
            // ScanFailureListener kind 2 and cancel to MultiCallback kind 3.
            barcodeScanner.process(inputImage).addOnSuccessListener(new CallbackDispatcher(new ScanSuccessHandler(session, proxy, inputImage, atomicBoolean, bitmapRef), (byte) 3)).addOnFailureListener(new ScanFailureListener(session, atomicBoolean, bitmapRef, proxy, (byte) 2)).addOnCanceledListener(new MultiCallback(atomicBoolean, bitmapRef, proxy, (byte) 3));
        } catch (Exception e) {
            ScannerSession.release(atomicBoolean, bitmapRef, proxy);
            String localizedMessage = e.getLocalizedMessage();
            errorCallback.invoke(localizedMessage == null ? e.toString() : localizedMessage);
        }
    }

    /**
     * OnCompleteListener fires on success, failure or cancel alike, so the scanner is closed
     * however its task ends.
     */
    @Override
    public final void onComplete(Task task) {
        ((BarcodeScanner) this.target).close();
    }

    @Override
    public final void onCompleted() {
        ScreenFlashWrapper.a((ScreenFlashWrapper) this.target);
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 goes to LifecycleCameraProviderImpl; any other kind takes the
        // ProcessCameraProvider path with a SwitchFunction target.
        switch (this.kind) {
            case (byte) 0:
                return LifecycleCameraProviderImpl.e((CallbackFunction) this.target, obj);
            default:
                return ((ProcessCameraProvider.Companion) null).a((SwitchFunction) this.target, obj);
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 1 attaches the completer through LiveDataObservable; any other kind uses
        // PipeCameraPresenceSource.
        switch (this.kind) {
            case (byte) 1:
                return LiveDataObservable.c((LiveDataObservable) this.target, completer);
            default:
                return PipeCameraPresenceSource.b((PipeCameraPresenceSource) this.target, completer);
        }
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // Kinds 7 to 13 each route to one Flutter host or Pigeon API. Any other kind, not only 14,
        // goes to the WebView feature API.
        switch (this.kind) {
            case (byte) 7:
                MultiFactoResolverHostApi.Companion.b((MultiFactoResolverHostApi) this.target, message, reply);
                return;
            case (byte) 8:
                ((PigeonApiAndroidMessage.Companion) null).a((PigeonApiAndroidMessage) this.target, message, reply);
                return;
            case (byte) 9:
                ((PigeonApiCertificate.Companion) null).a((PigeonApiCertificate) this.target, message, reply);
                return;
            case (byte) 10:
                ((PigeonApiCustomViewCallback.Companion) null).a((PigeonApiCustomViewCallback) this.target, message, reply);
                return;
            case (byte) 11:
                ((PigeonApiDownloadListener.Companion) null).a((PigeonApiDownloadListener) this.target, message, reply);
                return;
            case (byte) 12:
                ((PigeonApiGeolocationPermissionsCallback.Companion) null).a((PigeonApiGeolocationPermissionsCallback) this.target, message, reply);
                return;
            case (byte) 13:
                ((PigeonApiJavaScriptChannel.Companion) null).a((PigeonApiJavaScriptChannel) this.target, message, reply);
                return;
            default:
                ((PigeonApiWebViewFeature.Companion) null).a((PigeonApiWebViewFeature) this.target, message, reply);
                return;
        }
    }

    @Override
    public final void onRotationChanged(int rotation) {
        ((UseCase) this.target).onProviderRotationChanged(rotation);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kind 3 is the barcode success path set up in analyze. Kind 4 hands the value to a
        // ResultMapper, 18 to SignalCredentialStateController, and any other kind to a
        // ResultCallback.
        switch (this.kind) {
            case (byte) 3:
                ((ScanSuccessHandler) this.target).invoke(obj);
                return;
            case (byte) 4:
                ((ResultMapper) this.target).invoke(obj);
                return;
            case (byte) 18:
                SignalCredentialStateController.d((CallbackFunction) this.target, obj);
                return;
            default:
                ((ResultCallback) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public final boolean run(View view) {
        return ViewUtils.a((Class[]) this.target, view);
    }

    @Override
    public final boolean setZoom(float zoomRatio) {
        // Returns true when the session has a camera, even if getCameraControl gives null and no
        // ratio is applied. Returns false when camera is null.
        ScannerHandler scannerHandler = (ScannerHandler) this.target;
        try {
            ScannerSession session = scannerHandler.session;
            Camera camera = session.camera;
            if (camera != null) {
                CameraControl cameraControl = camera.getCameraControl();
                if (cameraControl != null) {
                    cameraControl.setZoomRatio(zoomRatio);
                }
                return true;
            }
            // NoCameraException is thrown and caught locally only to turn a missing camera into
            // false.
            throw new NoCameraException();
        } catch (NoCameraException e) {
            return false;
        }
    }

    /**
     * This overload ignores kind and forwards the start-up result to WebViewCompat, with the
     * target as the callback.
     */
    @Override
    public final void onSuccess(WebViewStartUpResult webViewStartUpResult) {
        WebViewCompat.c((WebViewCompat.WebViewStartUpCallback) this.target, webViewStartUpResult);
    }
}
