/*
 * Protobuf-lite style message backed by one shared default instance, created in the static block
 * and handed with the class to zzeh.zzV. The zzg method answers requests picked by a mode number.
 * It returns a marker byte, schema info built from the default instance, a fresh instance, a
 * ProtoParser, or the default itself.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeProtoMessage extends zzeh implements zzfn {
    private static final BarcodeProtoMessage DEFAULT_INSTANCE;
    private int flags = 0;
    private Object value;

    static {
        BarcodeProtoMessage defaultInstance = new BarcodeProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        zzeh.zzV(BarcodeProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object zzg(int mode, Object args, Object context) {
        // Cases key on mode minus one. Mode 1 returns byte 1, mode 3 the schema info, mode 4 a new
        // empty message, mode 5 a ProtoParser over DEFAULT_INSTANCE and mode 6 the default. Mode 2
        // and any other value return null.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema lists BarcodeValueMessage, BarcodeDetailMessage and
                // BarcodeEntryMessage after two string entries.
                Object[] schema = {"", "", BarcodeValueMessage.class, BarcodeDetailMessage.class, BarcodeEntryMessage.class};
                return zzeh.zzS(DEFAULT_INSTANCE, "", schema);
            case 3:
                return new BarcodeProtoMessage();
            case 4:
                return new ProtoParser(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
