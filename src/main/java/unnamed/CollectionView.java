/*
 * Presents a NodeMap as a Set, either of its entries (mode 0) or of its keys (any other mode),
 * with every change written straight through to the map. Lookups in both modes go through map.find
 * with false and removals through map.removeInternal with true. Both size() and clear() behave the
 * same in either mode, because entries and keys correspond one to one.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class CollectionView extends AbstractSet {

    /**
     * 0 makes this an entry view; any other value makes it a key view.
     */
    public final byte mode;

    public final NodeMap map;

    public CollectionView(NodeMap map, byte mode) {
        this.mode = mode;
        this.map = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        NodeMap map = this.map;
        switch (this.mode) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        NodeMap map = this.map;
        switch (this.mode) {
            case 0:
                // Anything that is not a Map.Entry cannot be a member of the entry view.
                boolean isEntry = obj instanceof Map.Entry;
                NodeMapEntry node = null;
                NodeMapEntry match = null;
                if (!isEntry) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                // A null key is never passed to find, so an entry with a null key always reports
                // false.
                if (key != null) {
                    try {
                        // A ClassCastException from find is swallowed and leaves node null, so a
                        // key of an unsuitable type reads as absent rather than failing.
                        node = map.find(key, false);
                    } catch (ClassCastException unused) {
                    }
                }
                // An entry matches only if both key and value are equal
                if (node != null && Objects.equals(node.value, entry.getValue())) {
                    match = node;
                }
                return match != null;
            default:
                // Key mode delegates membership to the map itself.
                return map.containsKey(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        NodeMap map = this.map;
        switch (this.mode) {
            case 0:
                // The iterator receives the same mode split, 0 for entries and 1 for keys.
                return new NodeMapIterator(map, (byte) 0);
            default:
                return new NodeMapIterator(map, (byte) 1);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        NodeMapEntry match = null;
        NodeMap map = this.map;
        boolean removed = false;
        switch (this.mode) {
            case 0:
                // Removal needs the value to match as well: passing (k, 2) while the map holds (k,
                // 1) returns false and removes nothing.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                NodeMapEntry node = null;
                if (key != null) {
                    try {
                        node = map.find(key, false);
                    } catch (ClassCastException unused) {
                    }
                }
                if (node != null && Objects.equals(node.value, entry.getValue())) {
                    match = node;
                }
                if (match != null) {
                    map.removeInternal(match, true);
                    removed = true;
                }
                return removed;
            default:
                NodeMapEntry keyNode = null;
                // Key mode applies the same null and type guards, then returns whether a node was
                // found and removed.
                if (obj != null) {
                    try {
                        keyNode = map.find(obj, false);
                    } catch (ClassCastException unused2) {
                    }
                }
                if (keyNode != null) {
                    map.removeInternal(keyNode, true);
                }
                return keyNode != null;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        NodeMap map = this.map;
        switch (this.mode) {
            case 0:
                // Entry count equals key count, so both modes report map.count.
                return map.count;
            default:
                return map.count;
        }
    }
}
