/*
 * Type adapter whose kind picks one of three behaviors. Kind 0 reads and writes doubles, kind 1
 * reads and writes floats, and any other kind writes null and skips input.
 */
package unnamed;

public final class NumberTypeAdapter extends TypeAdapter {
    public final byte kind;

    public NumberTypeAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) {
        switch (this.kind) {
            // A null writes a JSON null; otherwise the double goes to NumberChecks.checkFinite
            // before writeDouble.
            case 0:
                Number value = (Number) obj;
                if (value == null) {
                    writer.nullValue();
                    break;
                }
                double d = value.doubleValue();
                NumberChecks.checkFinite(d);
                writer.writeDouble(d);
                break;
            case 1:
                Number n = (Number) obj;
                if (n == null) {
                    writer.nullValue();
                    break;
                }
                float f = n.floatValue();
                NumberChecks.checkFinite(f);
                // Non-Float numbers are narrowed to a Float so the written value has float
                // precision. For example, a Long 16777217 becomes 1.6777216E7.
                if (!(n instanceof Float)) {
                    n = Float.valueOf(f);
                }
                writer.writeNumber(n);
                break;
            // Writes null whatever value is given.
            default:
                writer.nullValue();
                break;
        }
    }

    @Override
    public final Object read(JsonReader reader) {
        switch (this.kind) {
            case 0:
                if (reader.peek() != Token.NULL) {
                    return reader.nextDouble();
                }
                reader.nextNull();
                return null;
            case 1:
                if (reader.peek() != Token.NULL) {
                    // The double read is narrowed to float, so 0.1 becomes 0.1f.
                    return Float.valueOf((float) reader.nextDouble());
                }
                reader.nextNull();
                return null;
            default:
                // Skips the next value and returns null.
                reader.skipValue();
                return null;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            // Only kind 2 reports a custom name.
            case 2:
                return "AnonymousOrNonStaticLocalClassAdapter";
            default:
                return super.toString();
        }
    }
}
