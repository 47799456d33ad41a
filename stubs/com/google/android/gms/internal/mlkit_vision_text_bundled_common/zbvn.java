// Stand-in for ML Kit text's shaded protobuf interface zbvn: marks a message type.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public interface zbvn {
}
