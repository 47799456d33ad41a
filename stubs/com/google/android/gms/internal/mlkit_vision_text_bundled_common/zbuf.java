// Stand-in for ML Kit text's shaded protobuf message base zbuf: the calls a generated message makes.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.Arrays;

public abstract class zbuf {
    // The library records the default instance here; nothing here needs it.
    protected static void zbD(Class type, zbuf defaultInstance) {
    }

    protected static Object zbA(zbuf defaultInstance, String info, Object[] objects) {
        return Arrays.asList("zbuf.zbA", defaultInstance, info, objects);
    }

    protected abstract Object zbb(int mode, Object args, Object context);
}
