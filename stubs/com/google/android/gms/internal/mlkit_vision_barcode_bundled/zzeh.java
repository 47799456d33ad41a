// Stand-in for ML Kit barcode's shaded protobuf message base zzeh: the calls a generated message makes.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Arrays;

public abstract class zzeh {
    // The library records the default instance here; nothing here needs it.
    protected static void zzV(Class type, zzeh defaultInstance) {
    }

    protected static Object zzS(zzeh defaultInstance, String info, Object[] objects) {
        return Arrays.asList("zzeh.zzS", defaultInstance, info, objects);
    }

    protected abstract Object zzg(int mode, Object args, Object context);
}
