/*
 * Base of encoders that turn a record into tagged fields. A subclass passes its field names to the
 * constructor, and values must return the record's values in that same order, because encode pairs
 * them by index.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

// Writes a record's fields, as values() lists them, under tags 1, 2, ... in the order named.
public abstract class RecordEncoder implements ObjectEncoder {
    public final FieldDescriptor[] fields;

    RecordEncoder(String... names) {
        this.fields = new FieldDescriptor[names.length];
        for (int i = 0; i < names.length; i++) {
            this.fields[i] = FieldTags.tagged(i + 1, FieldDescriptor.builder(names[i]));
        }
    }

    abstract Object[] values(Object record);

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Object[] values = values(value);
        // Index i ties values[i] to fields[i]. A values array longer than the names list throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < values.length; i++) {
            ((ObjectEncoderContext) context).add(this.fields[i], values[i]);
        }
    }
}
