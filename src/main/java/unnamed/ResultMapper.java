package unnamed;

import androidx.camera.core.ZoomState;

import com.google.mlkit.vision.barcode.common.Barcode;

import io.flutter.plugins.webviewflutter.ResultCompat;

import java.util.ArrayList;
import java.util.List;

public final class ResultMapper implements Function1 {
    public final byte kind;
    public final Function1 delegate;

    public ResultMapper(Function1 function1, byte b) {
        this.kind = b;
        this.delegate = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case (byte) 0:
                Iterable iterable = (List) obj;
                iterable.getClass();
                ArrayList arrayList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(iterable, 10));
                for (Barcode barcode : (Iterable<Barcode>) iterable) {
                    barcode.getClass();
                    arrayList.add(BarcodeSerializer.serialize(barcode));
                }
                this.delegate.invoke(arrayList);
                return CameraStateRecord.INSTANCE;
            case (byte) 1:
                Integer num = (Integer) obj;
                num.getClass();
                this.delegate.invoke(num);
                return CameraStateRecord.INSTANCE;
            case (byte) 2:
                ((Function1) this.delegate).invoke(Double.valueOf((double) ((ZoomState) obj).getLinearZoom()));
                return CameraStateRecord.INSTANCE;
            default:
                return ((ResultCompat.Companion) null).a(this.delegate, (Subscriber) obj);
        }
    }
}
