/*
 * Declares one operation that returns a set of keys as a raw Set.
 */
package unnamed;

import java.util.Set;

public interface KeySetProvider {
    public abstract Set getKeys();
}
