/*
 * Subclasses pair write with read so that one value passes both ways through JsonWriter and
 * JsonReader.
 */
package unnamed;

// Reads and writes one JSON value of a type.
public abstract class TypeAdapter {
    public abstract void write(JsonWriter writer, Object value);

    public abstract Object read(JsonReader reader);
}
