/*
 * Copies an array into a fresh, resizable ArrayList, unlike the fixed-size Arrays.asList view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayHelpers {
    // A new list holding the array's items.
    public static List toList(Object[] array) {
        return new ArrayList(Arrays.asList(array));
    }
}
