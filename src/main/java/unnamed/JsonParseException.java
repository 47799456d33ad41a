/*
 * An unchecked failure raised by JSON reading and by instance creation.
 */
package unnamed;

public final class JsonParseException extends RuntimeException {
    public JsonParseException(String message) {
        super(message);
    }
}
