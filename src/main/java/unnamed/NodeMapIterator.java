/*
 * Follows next links from the first entry until it comes back to the header, and checks modCount
 * on each step.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Walks the map in insertion order; kind 0 gives entries, 1 gives keys.
public final class NodeMapIterator implements Iterator {
    public final NodeMap map;
    public final byte kind;
    public NodeMapEntry next;
    public NodeMapEntry last;
    public int expectedModCount;

    public NodeMapIterator(NodeMap map, byte kind) {
        this.map = map;
        this.kind = kind;
        this.next = map.header.next;
        this.expectedModCount = map.modCount;
    }

    public boolean hasNext() {
        return next != map.header;
    }

    public Object next() {
        if (next == map.header) {
            throw new NoSuchElementException();
        }
        // This check runs only in next, so hasNext can still report true after the map has
        // changed.
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        last = next;
        next = next.next;
        return kind == 0 ? last : last.key;
    }

    public void remove() {
        if (last == null) {
            throw new IllegalStateException();
        }
        map.removeInternal(last, true);
        // Clearing last forbids a second remove for the same element. Adopting the new modCount
        // stops the iterator's own removal from tripping the check.
        last = null;
        expectedModCount = map.modCount;
    }
}
