/*
 * One key-value node of a NodeMap, which serves both as a Map.Entry and as a link in the map's
 * insertion-order list.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class NodeMapEntry implements Map.Entry {
    public final Object key;
    public Object value;
    // Neighbours in insertion order.
    public NodeMapEntry prev;
    public NodeMapEntry next;

    public NodeMapEntry(Object key) {
        this.key = key;
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        return old;
    }

    public boolean equals(Object o) {
        // Equality and hash follow the Map.Entry contract, so an entry equals any entry with an
        // equal key and value, whichever map holds it.
        return o instanceof Map.Entry && Objects.equals(key, ((Map.Entry) o).getKey()) && Objects.equals(value, ((Map.Entry) o).getValue());
    }

    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    public String toString() {
        return key + "=" + value;
    }
}
