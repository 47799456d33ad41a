// Stand-in for ML Kit text's shaded protobuf type zbaiv: the type of a generated message's field.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class zbaiv {
}
