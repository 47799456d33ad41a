// Stand-in for ML Kit barcode's shaded protobuf interface zzfn: marks a message type.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface zzfn {
}
