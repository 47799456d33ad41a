/*
 * Pairs a lock object with a raw set of pending sources, from which completed ones are removed.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class TaskRegistry {
    public final Object lock = new Object();
    public final Set sources = new HashSet();
}
