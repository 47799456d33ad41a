/*
 * Immutable value key made of a name, a byte array and parameters, with equality by content.
 */
package unnamed;

import java.util.Arrays;

public final class PayloadKey extends RoutingContext {
    public final String name;
    public final byte[] bytes;
    public final PayloadParams params;

    public PayloadKey(String name, byte[] bytes, PayloadParams params) {
        this.name = name;
        this.bytes = bytes;
        this.params = params;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoutingContext)) {
            return false;
        }
        PayloadKey other = (PayloadKey) obj;
        if (!this.name.equals(other.name)) {
            return false;
        }
        // Arrays.equals compares the bytes element by element, so keys built from distinct arrays
        // with the same contents are equal.
        if (Arrays.equals(this.bytes, other.bytes) && this.params.equals(other.params)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the byte contents, so equal keys give equal hashes, in line with
        // equals; each part is folded in with XOR and the 1000003 multiplier.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.bytes)) * 1000003) ^ this.params.hashCode();
    }
}
