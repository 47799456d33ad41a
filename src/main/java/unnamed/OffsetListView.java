/*
 * Presents a backing list as a mutable list whose indexes go through ListIndices before every
 * positional read, write, insert or removal. Size and clear go straight to the backing list, and
 * the iterators are OffsetListIterator objects built on this view.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class OffsetListView extends MutableListBase {
    public final List list;
    public OffsetListView(List list) {
        super(0);
        // Null check: a null backing list fails here and not on first use.
        list.getClass();
        this.list = list;
    }

    @Override
    public final int getSize() {
        return list.size();
    }

    @Override
    public final void add(int index, Object element) {
        // Insert positions use their own mapping, separate from the one that get, set and removeAt
        // use for existing elements.
        list.add(ListIndices.toBackingInsertIndex(index, this), element);
    }

    @Override
    public final Object removeAt(int index) {
        return list.remove(ListIndices.toBackingIndex(this, index));
    }

    @Override
    public final void clear() {
        list.clear();
    }

    @Override
    public final Object get(int index) {
        return list.get(ListIndices.toBackingIndex(this, index));
    }

    @Override
    public final Iterator iterator() {
        return new OffsetListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new OffsetListIterator(this, 0);
    }

    @Override
    public final Object set(int index, Object element) {
        return list.set(ListIndices.toBackingIndex(this, index), element);
    }

    @Override
    public final ListIterator listIterator(int index) {
        // The iterator starts at the given view index; the forms without an argument start at 0.
        return new OffsetListIterator(this, index);
    }
}
