/*
 * Static sizing helper that cannot be instantiated.
 */
package unnamed;

import java.util.Collection;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    // The size of a collection; for other iterables, the given guess.
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        // A null iterable is not a Collection, so it also returns defaultSize.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
