package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class EncoderAdapter implements ObjectEncoder {
    public final byte format;

    public EncoderAdapter(byte b) {
        this.format = b;
    }

    @Override
    public final void encode(Object obj, Object encoder) {
        switch (this.format) {
            case (byte) 0:
                JsonDataEncoderBuilder.b(obj, (ObjectEncoderContext) encoder);
                return;
            default:
                ProtobufEncoder.Builder.a(obj, (ObjectEncoderContext) encoder);
                return;
        }
    }
}
