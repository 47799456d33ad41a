/*
 * Builds a list of boxed ints over a half-open range; from >= to gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Ranges {
    // from, from + 1, ..., to - 1.
    public static Iterable until(int from, int to) {
        List list = new ArrayList();
        for (int i = from; i < to; i++) {
            list.add(i);
        }
        return list;
    }
}
