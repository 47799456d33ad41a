/*
 * Robolectric tests of the barcode path. session builds a ScannerSession whose results and errors
 * go into two lists, qr draws real codes with ZXing, and scan hands one frame to
 * CallbackDispatcher.analyze and then drains the main looper, so every callback has run before
 * anything is asserted. Each ImageProxy counts its closes, and every test expects exactly one
 * close per frame, whether the frame was decoded, skipped, throttled or failed. Later tests cover
 * zoom, rotation, closing the scanner when a task completes, and looking up the camera service.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.Image;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ZoomState;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BarcodeScanningTest {
    private final List<Object> results = new ArrayList<>();
    private final List<Object> errors = new ArrayList<>();
    /**
     * Media image whose getters all answer zero and whose getPlanes answers null; only its
     * identity is checked, in B1_reportsErrors.
     */
    private final Image image = new Image() {
        public int getFormat() {
            return 0;
        }

        public int getWidth() {
            return 0;
        }

        public int getHeight() {
            return 0;
        }

        public long getTimestamp() {
            return 0;
        }

        public int getTransform() {
            return 0;
        }

        public int getScalingMode() {
            return 0;
        }

        public Plane[] getPlanes() {
            return null;
        }

        public void close() {
        }
    };

    private ScannerSession session() {
        ScannerSession s = new ScannerSession();
        // With conversion on, decoding succeeds from the drawn Bitmap even though this image
        // reports zero size; turning it off sends frames through imageFactory instead.
        s.convertViaBitmap = true;
        s.scanner = new BarcodeScanner();
        // Each reported result is a List of Maps, one per barcode, with keys such as rawValue and
        // format.
        s.onResult = new ResultMapper(results::add, (byte) 0);
        s.onError = errors::add;
        return s;
    }

    // The codes stand side by side, 120 pixels each.
    private static Bitmap qr(String... texts) throws Exception {
        // The width grows by 120 pixels per text, so two texts give a 240 by 120 bitmap.
        Bitmap b = Bitmap.createBitmap(120 * texts.length, 120, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < texts.length; i++) {
            BitMatrix m = new QRCodeWriter().encode(texts[i], BarcodeFormat.QR_CODE, 120, 120);
            for (int x = 0; x < 120; x++) {
                for (int y = 0; y < 120; y++) {
                    // Code i fills columns 120*i to 120*i+119; set modules are black and the rest
                    // white.
                    b.setPixel(120 * i + x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        }
        return b;
    }

    private ImageProxy scan(ScannerSession s, Bitmap b, Image i) {
        // Rotation 90 is what imageFactory later receives as its second argument.
        ImageProxy p = new ImageProxy(b, i, 90);
        new CallbackDispatcher(s, (byte) 0).analyze(p);
        // Runs everything queued on the main looper, so results and errors are in their lists
        // before the caller asserts.
        shadowOf(getMainLooper()).idle();
        return p;
    }

    private Object value(int i) {
        // Raw text of the first barcode in result i.
        return ((Map) ((List) results.get(i)).get(0)).get("rawValue");
    }

    @Test
    public void B1_decodesFrameToResult() throws Exception {
        ImageProxy p = scan(session(), qr("frame B1"), image);
        assertEquals(1, results.size());
        assertEquals("frame B1", value(0));
        assertEquals(256, ((Map) ((List) results.get(0)).get(0)).get("format"));
        // A decoded frame is still closed, once.
        assertEquals(1, p.closeCount);
        // Two codes in one frame give one result that holds two barcodes, left before right.
        scan(session(), qr("left", "right"), image);
        assertEquals(2, ((List) results.get(1)).size());
        assertEquals(List.of("left", "right"), List.of(value(1), ((Map) ((List) results.get(1)).get(1)).get("rawValue")));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void B1_releasesFramesItCannotScan() throws Exception {
        ScannerSession s = session();
        // A frame with neither bitmap nor image is closed and reports neither a result nor an
        // error.
        assertEquals(1, scan(s, null, null).closeCount);
        s.scanner = null;
        // Without a scanner the frame is likewise only closed.
        assertEquals(1, scan(s, qr("y"), image).closeCount);
        assertTrue(results.isEmpty() && errors.isEmpty());
    }

    @Test
    public void B1_normalSpeedThrottlesUntilTimeout() throws Exception {
        ScannerSession s = session();
        s.detectionSpeed = DetectionSpeed.NORMAL;
        // At NORMAL speed with a 500 ms timeout, once a frame has been reported, later frames are
        // dropped, though still closed, until the timeout passes.
        s.timeoutMs = 500;
        Bitmap b = qr("slow");
        scan(s, b, image);
        assertEquals(1, scan(s, b, image).closeCount);
        // 499 ms is one short of the timeout, so the next frame still gives no result.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
        scan(s, b, image);
        assertEquals(1, results.size());
        // One more ms makes 500, so the next frame is decoded and reported.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        scan(s, b, image);
        assertEquals(2, results.size());
        assertEquals("slow", value(1));
    }

    @Test
    public void B1_reportsErrors() throws Exception {
        ScannerSession s = session();
        // With bitmap conversion off, the frame's Image and rotation go to imageFactory, recorded
        // here as [image, 90].
        s.convertViaBitmap = false;
        List<Object> args = new ArrayList<>();
        s.imageFactory = (i, r) -> {
            args.add(i);
            args.add(r);
            // An input built from a null bitmap leads to exactly one reported error.
            return InputImage.fromBitmap(null, (Integer) r);
        };
        ImageProxy p = scan(s, qr("z"), image);
        assertEquals(Arrays.asList(image, 90), args);
        assertEquals(1, p.closeCount);
        assertEquals(1, errors.size());
        // When the factory throws, the exception's message becomes the error and the frame is
        // still closed.
        s.imageFactory = (i, r) -> {
            throw new IllegalStateException("no input");
        };
        p = scan(s, qr("z"), image);
        assertEquals(1, p.closeCount);
        assertEquals("no input", errors.get(1));
        assertTrue(results.isEmpty());
    }

    @Test
    public void B2_zoomAndRotation() {
        ScannerSession s = new ScannerSession();
        s.camera = new Camera();
        // setZoom answers true and sets the camera's zoom ratio while a camera is present, and
        // false once the camera is null.
        CallbackDispatcher zoom = new CallbackDispatcher(new ScannerHandler(s), (byte) 0);
        assertTrue(zoom.setZoom(2.5f));
        assertEquals(2.5f, s.camera.getCameraControl().zoomRatio, 0f);
        s.camera = null;
        assertFalse(zoom.setZoom(3f));
        // ResultMapper kind 2 reports a ZoomState as its zoom ratio widened to double; kind 1
        // passes 7 through unchanged.
        new ResultMapper(results::add, (byte) 2).invoke(new ZoomState(0.25f));
        new ResultMapper(results::add, (byte) 1).invoke(7);
        assertEquals(Arrays.asList(0.25, 7), results);
        DispatchFunction rotate = new DispatchFunction(s, (byte) 16);
        // Rotation kind 16 returns Unit even with no ImageAnalysis set, and applies the rotation
        // once one is set.
        assertSame(UnitValue.INSTANCE, rotate.invoke(3));
        s.imageAnalysis = new ImageAnalysis();
        rotate.invoke(3);
        assertEquals(3, s.imageAnalysis.getTargetRotation());
    }

    @Test
    public void B3_closesScannerOnComplete() {
        BarcodeScanner scanner = new BarcodeScanner();
        // A completed task makes the dispatcher close the scanner it holds.
        new CallbackDispatcher(scanner, (byte) 0).onComplete(Tasks.forResult(null));
        assertTrue(scanner.closed);
    }

    @Test
    public void B4_givesCameraManager() {
        Context c = RuntimeEnvironment.getApplication();
        // Kind 15 supplies the very object the context returns for the camera service.
        assertSame(c.getSystemService("camera"), new SupplierDispatch(new CameraManagerProvider(c), (byte) 15).invoke());
    }
}
