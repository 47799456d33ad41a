// Stand-in for Firebase's JsonDataEncoderBuilder: its fallback encoder call, named with its arguments.
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ObjectEncoderContext;

public final class JsonDataEncoderBuilder {
    public static Object b(Object value, ObjectEncoderContext context) {
        return java.util.Arrays.asList("JsonDataEncoderBuilder.b", value, context);
    }
}
