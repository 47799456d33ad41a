/*
 * Backing store for building a boolean array. ArrayBuilders reserves room in it through
 * ensureCapacity.
 */
package unnamed;

import java.util.Arrays;

// A growing boolean array: buffer holds position elements.
public final class BooleanArrayBuilder {
    public boolean[] buffer = new boolean[0];
    public int position;

    public void ensureCapacity(int required) {
        if (buffer.length < required) {
            // Grows to the larger of required and double the length: length 0 needing 1 becomes 1,
            // then 2, then 4.
            buffer = Arrays.copyOf(buffer, Math.max(required, buffer.length * 2));
        }
    }
}
