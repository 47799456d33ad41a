/*
 * Wraps an array as a fixed-size Collection that CollectionBase can format.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

// A read-only collection over an array; the array is not copied.
public final class ArrayView extends CollectionBase {
    public final Object[] array;

    public ArrayView(Object[] array) {
        this.array = array;
    }

    @Override
    public int size() {
        return array.length;
    }

    @Override
    public Iterator iterator() {
        // The iterator comes from a list view, so calling its remove throws
        // UnsupportedOperationException.
        return Arrays.asList(array).iterator();
    }
}
