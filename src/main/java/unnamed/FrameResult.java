/*
 * A stateless result type; each newInstance call returns a fresh object.
 */
package unnamed;

public final class FrameResult {
    public static FrameResult newInstance() {
        return new FrameResult();
    }

    // A result with no fields set encodes to no bytes.
    public byte[] toByteArray() {
        return new byte[0];
    }
}
