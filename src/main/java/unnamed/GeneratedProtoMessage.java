/*
 * Protobuf-lite style message with name, enabled, config and settings fields. It is backed by one
 * default instance, created in the static block and passed with the class to zbuf.zbD. Its zbb
 * method answers mode-numbered requests.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaiv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class GeneratedProtoMessage extends zbuf implements zbvn {
    private static final GeneratedProtoMessage DEFAULT_INSTANCE;
    private int flags;
    private String name = "";
    private boolean enabled;
    private ConfigMessage config;
    private zbaiv settings;

    static {
        GeneratedProtoMessage defaultInstance = new GeneratedProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(GeneratedProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object zbb(int mode, Object args, Object context) {
        // Mode minus one selects the case. Mode 1 returns byte 1, and mode 3 the schema info
        // zbuf.zbA builds from the default instance and a five-entry schema array. Mode 4 returns
        // a new message, mode 5 a ProtoBuilder and mode 6 the default; other modes return null.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] schema = {"", "", "", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE,
                        "",
                        schema);
            case 3:
                return new GeneratedProtoMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
