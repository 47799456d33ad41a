/*
 * Function1 that reshapes a result value for its delegate according to kind. Kind 0 serializes
 * each barcode in a list, kind 1 passes an Integer, and kind 2 passes a ZoomState's linear zoom as
 * a Double. Each of these returns CameraStateRecord.INSTANCE after calling the delegate; any other
 * kind defers to ResultCompat.
 */
package unnamed;

import androidx.camera.core.ZoomState;

import com.google.mlkit.vision.barcode.common.Barcode;

import io.flutter.plugins.webviewflutter.ResultCompat;

import java.util.ArrayList;
import java.util.List;

public final class ResultMapper implements Function1 {
    public final byte kind;
    public final Function1 delegate;

    public ResultMapper(Function1 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case (byte) 0:
                Iterable barcodes = (List) value;
                // getClass throws NullPointerException on a null list, and likewise below on a
                // null element or a null Integer.
                barcodes.getClass();
                // The initial capacity comes from CollectionHelpers.collectionSizeOrDefault, with
                // 10 as the fallback.
                ArrayList serialized = new ArrayList(CollectionHelpers.collectionSizeOrDefault(barcodes, 10));
                for (Barcode barcode : (Iterable<Barcode>) barcodes) {
                    barcode.getClass();
                    serialized.add(BarcodeSerializer.serialize(barcode));
                }
                this.delegate.invoke(serialized);
                return CameraStateRecord.INSTANCE;
            case (byte) 1:
                Integer num = (Integer) value;
                num.getClass();
                this.delegate.invoke(num);
                return CameraStateRecord.INSTANCE;
            case (byte) 2:
                // The linear zoom widens from float to Double, so 0.25f becomes 0.25.
                this.delegate.invoke(Double.valueOf(((ZoomState) value).getLinearZoom()));
                return CameraStateRecord.INSTANCE;
            default:
                return ResultCompat.Companion.a(this.delegate, (Subscriber) value);
        }
    }
}
