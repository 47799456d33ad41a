/*
 * Appends values with no separators between them, so each call adds exactly its own text.
 */
package unnamed;

// Writes JSON values as text into out.
public final class JsonWriter {
    public final StringBuilder out;

    public JsonWriter(StringBuilder out) {
        this.out = out;
    }

    public void writeNumber(Number n) {
        if (n == null) {
            nullValue();
            return;
        }
        String s = n.toString();
        // Double and Float render non-finite values as NaN, Infinity or -Infinity, which JSON
        // cannot hold.
        if (s.equals("NaN") || s.endsWith("Infinity")) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + s);
        }
        out.append(s);
    }

    public void nullValue() {
        out.append("null");
    }

    public void writeDouble(double d) {
        out.append(d);
    }
}
