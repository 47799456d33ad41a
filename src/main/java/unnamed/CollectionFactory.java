/*
 * Makes a new empty container each time construct is called. The kind byte, fixed at construction,
 * picks among map, list, set and deque types.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class CollectionFactory implements InstanceFactory {
    public final byte kind;

    public CollectionFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        // Kinds 0 to 4 give maps and 5 to 7 give a list or set; every other byte, negative ones
        // included, falls through to ArrayDeque.
        switch (kind) {
            case 0:
                return new OrderedTreeMap();
            case 1:
                return new LinkedHashMap();
            case 2:
                // TreeMap and TreeSet built without a comparator need mutually Comparable keys, or
                // inserts throw ClassCastException.
                return new TreeMap();
            case 3:
                return new ConcurrentHashMap();
            case 4:
                return new ConcurrentSkipListMap();
            case 5:
                return new ArrayList();
            case 6:
                return new LinkedHashSet();
            case 7:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }
}
