/*
 * Each entry lives in two structures: a TreeMap from key to entry for lookup, and a circular
 * doubly linked list through header for iteration order. find creates and links entries, and
 * removeInternal undoes both. count and modCount track the size and structural changes.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Set;
import java.util.TreeMap;

// A map that iterates in insertion order and finds keys by their natural order, so a key that
// cannot be compared with the others throws ClassCastException. Null keys are not held.
public class NodeMap extends AbstractMap {
    public int count;
    public int modCount;
    public final TreeMap index = new TreeMap();
    // header.next is the first entry, header.prev the last.
    public final NodeMapEntry header = new NodeMapEntry(null);

    public NodeMap() {
        // An empty map is the header linked to itself, which iterators treat as the end.
        header.next = header.prev = header;
    }

    public NodeMapEntry find(Object key, boolean create) {
        NodeMapEntry e = (NodeMapEntry) index.get(key);
        if (e == null && create) {
            e = new NodeMapEntry(key);
            index.put(key, e);
            // A new entry is linked just before header, which makes it last in iteration order.
            e.prev = header.prev;
            e.next = header;
            header.prev.next = e;
            header.prev = e;
            count++;
            modCount++;
        }
        return e;
    }

    // unlink: also take the entry out of the iteration order.
    public void removeInternal(NodeMapEntry e, boolean unlink) {
        index.remove(e.key);
        if (unlink) {
            e.prev.next = e.next;
            e.next.prev = e.prev;
        }
        count--;
        modCount++;
    }

    NodeMapEntry findByObject(Object key) {
        try {
            // get, containsKey and remove treat a null key, or a key that cannot be compared, as
            // absent instead of throwing.
            return key == null ? null : find(key, false);
        } catch (ClassCastException e) {
            return null;
        }
    }

    @Override
    public Object get(Object key) {
        NodeMapEntry e = findByObject(key);
        return e == null ? null : e.value;
    }

    @Override
    public boolean containsKey(Object key) {
        return findByObject(key) != null;
    }

    @Override
    public Object put(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        NodeMapEntry e = find(key, true);
        Object old = e.value;
        // Putting an existing key replaces its value but keeps its place in the order, and it does
        // not bump modCount.
        e.value = value;
        return old;
    }

    @Override
    public Object remove(Object key) {
        NodeMapEntry e = findByObject(key);
        if (e != null) {
            removeInternal(e, true);
        }
        // The removed entry still holds its value, so that value is returned after unlinking.
        return e == null ? null : e.value;
    }

    @Override
    public void clear() {
        // Old entries keep their stale links; only the header is reset.
        index.clear();
        header.next = header.prev = header;
        count = 0;
        modCount++;
    }

    @Override
    public Set entrySet() {
        return new CollectionView(this, (byte) 0);
    }

    @Override
    public Set keySet() {
        return new CollectionView(this, (byte) 1);
    }
}
