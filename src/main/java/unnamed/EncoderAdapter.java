/*
 * ObjectEncoder whose format byte picks the helper: 0 goes to the JSON data encoder builder, and
 * any other value to the protobuf encoder builder.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class EncoderAdapter implements ObjectEncoder {
    public final byte format;

    public EncoderAdapter(byte format) {
        this.format = format;
    }

    @Override
    public final void encode(Object value, Object context) {
        // The context is cast to ObjectEncoderContext, so another type throws ClassCastException
        // before any encoding.
        switch (this.format) {
            case (byte) 0:
                JsonDataEncoderBuilder.b(value, (ObjectEncoderContext) context);
                return;
            default:
                ProtobufEncoder.Builder.a(value, (ObjectEncoderContext) context);
                return;
        }
    }
}
