/*
 * Holds the given byte array without copying it and renders it as UTF-8 text in toString.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ByteSeq {
    public final byte[] data;

    public ByteSeq(byte[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return new String(data, StandardCharsets.UTF_8);
    }
}
