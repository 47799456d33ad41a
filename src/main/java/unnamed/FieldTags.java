/*
 * Tags an encoders FieldDescriptor with an integer field number, stored as an annotation property.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class FieldTags {
    // The field number a descriptor carries: descriptor.getProperty(FieldTags.Tag.class).value().
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Tag {
        int value();
    }

    public static FieldDescriptor tagged(int tag, FieldDescriptor.Builder builder) {
        // An anonymous Tag takes the place of a real annotation. withProperty files it under
        // annotationType(), so that method must return Tag.class for getProperty(Tag.class) to
        // find it.
        return builder.withProperty(new Tag() {
            @Override
            public int value() {
                return tag;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return Tag.class;
            }
        }).build();
    }
}
