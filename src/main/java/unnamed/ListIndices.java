/*
 * Maps indices of a reversed list view onto its backing list, checking the range first.
 */
package unnamed;

import java.util.List;

// The view shows the backing list in reverse order.
public final class ListIndices {
    // Element index i (0..size-1) is backing index size-1-i.
    public static int toBackingIndex(List list, int index) {
        int last = list.size() - 1;
        if (index < 0 || index > last) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + last + "].");
        }
        // For size 5, element 0 maps to 4 and element 4 maps to 0; on an empty list every index
        // throws.
        return last - index;
    }

    // Insert position p (0..size) is backing position size-p, so the new element ends up at p.
    public static int toBackingInsertIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        // For size 5, inserting at 0 uses backing position 5, the end, and inserting at 5 uses
        // position 0.
        return size - index;
    }
}
