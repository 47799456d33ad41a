/*
 * Byte stream whose writeUtf8 appends a string's UTF-8 bytes and returns itself for chaining.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class ByteBuilder extends ByteArrayOutputStream {
    public ByteBuilder writeUtf8(String text) {
        writeBytes(text.getBytes(StandardCharsets.UTF_8));
        return this;
    }
}
