/*
 * Wraps a path's bytes; its text form is that of the underlying ByteSeq.
 */
package unnamed;

public final class FsPath {
    public final ByteSeq bytes;

    public FsPath(ByteSeq bytes) {
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        return bytes.toString();
    }
}
