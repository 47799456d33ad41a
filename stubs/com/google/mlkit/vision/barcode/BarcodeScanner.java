// Stand-in for ML Kit's BarcodeScanner: ZXing decodes the input image's bitmap pixels; a gms Task answers.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BarcodeScanner {
    // ML Kit's FORMAT_* value of a ZXing format is 1 << its index here (unknown: -1).
    private static final List<String> FORMATS = Arrays.asList("CODE_128", "CODE_39", "CODE_93", "CODABAR",
            "DATA_MATRIX", "EAN_13", "EAN_8", "ITF", "QR_CODE", "UPC_A", "UPC_E", "PDF_417", "AZTEC");
    public boolean closed;

    // Success with every code found (an empty list when there is none); failure when decoding throws.
    public Task<List<Barcode>> process(InputImage image) {
        // The task is run and completed before process returns, on the calling thread, unlike ML
        // Kit, which detects in the background.
        TaskCompletionSource<List<Barcode>> source = new TaskCompletionSource<>();
        try {
            // rotationDegrees is ignored here and the bitmap is read as it stands, while ML Kit
            // rotates the image before detecting.
            Bitmap bitmap = image.bitmap;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            List<Barcode> barcodes = new ArrayList<>();
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))))) {
                int index = FORMATS.indexOf(result.getBarcodeFormat().name());
                barcodes.add(new Barcode(result.getText(), index < 0 ? -1 : 1 << index));
            }
            source.setResult(barcodes);
        } catch (NotFoundException e) {
            source.setResult(Collections.emptyList());
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public void close() {
        closed = true;
    }
}
