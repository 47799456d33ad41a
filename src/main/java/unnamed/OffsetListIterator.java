/*
 * A ListIterator over a reversed view that swaps every direction on the backing iterator: next
 * calls previous, hasNext calls hasPrevious, and the other way round.
 */
package unnamed;

import java.util.ListIterator;

// Walks the backing list backwards from the position that matches the view position.
public final class OffsetListIterator implements ListIterator {
    public final OffsetListView view;
    public final ListIterator backing;

    public OffsetListIterator(OffsetListView view, int index) {
        this.view = view;
        // Starting at view position p of size n puts the backing cursor at n-p, so next returns
        // backing element n-p-1, which is view element p.
        this.backing = view.list.listIterator(ListIndices.toBackingInsertIndex(index, view));
    }

    @Override
    public boolean hasNext() {
        return backing.hasPrevious();
    }

    @Override
    public Object next() {
        return backing.previous();
    }

    @Override
    public boolean hasPrevious() {
        return backing.hasNext();
    }

    @Override
    public Object previous() {
        return backing.next();
    }

    @Override
    public int nextIndex() {
        // A backing previousIndex of k is view index n-1-k; for n 5 and k 4, nextIndex is 0.
        return view.size() - 1 - backing.previousIndex();
    }

    @Override
    public int previousIndex() {
        return view.size() - 1 - backing.nextIndex();
    }

    @Override
    public void remove() {
        backing.remove();
    }

    @Override
    public void set(Object element) {
        backing.set(element);
    }

    @Override
    public void add(Object element) {
        // Step back over the new element so that next() continues with the same one.
        backing.add(element);
        backing.previous();
    }
}
