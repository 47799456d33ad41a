// Stand-in for Firebase's ProtobufEncoder: its Builder's fallback encoder call, named with its arguments.
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.ObjectEncoderContext;

public final class ProtobufEncoder {
    public static final class Builder {
        public static Object a(Object value, ObjectEncoderContext context) {
            return java.util.Arrays.asList("ProtobufEncoder.Builder.a", value, context);
        }
    }
}
