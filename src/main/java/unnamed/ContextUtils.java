/*
 * Context algebra over a persistent chain. Each Combined node stacks one element on an older
 * context, and EMPTY is the node with neither. Single elements rely on getElement and
 * minusElementKey. plusContext folds the right side into the left, and the Combined methods walk
 * the chain, building new nodes rather than changing old ones.
 */
package unnamed;

public final class ContextUtils {
    /**
     * Empty results are checked by identity in plusContext and minusKey, so an empty context has
     * to be this very instance.
     */
    public static final Context EMPTY = new Combined(null, null);

    private ContextUtils() {
    }

    public static Context2 getElement(Context2 element, DataSink key) {
        return areEqual(element.getKey(), key) ? element : null;
    }

    public static Context minusElementKey(Context2 element, DataSink key) {
        return areEqual(element.getKey(), key) ? EMPTY : element;
    }

    // Adds the right side's elements one by one; an element replaces the one under the same key.
    public static Context plusContext(Context left, Context right) {
        return right.fold(left, (acc, e) -> {
            Context rest = ((Context) acc).minusKey(((Context2) e).getKey());
            // When removing the key leaves nothing, the element stands alone instead of being
            // wrapped. So adding B to a lone element whose minusKey gives EMPTY yields B itself,
            // while a key still present leaves Combined(rest, B).
            return rest == EMPTY ? e : new Combined(rest, (Context2) e);
        });
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    // left plus element; with no element it is the empty context.
    private static final class Combined implements Context {
        private final Context left;
        private final Context2 element;

        Combined(Context left, Context2 element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public <R> R fold(R initial, Function2 operation) {
            // Folds left before applying operation to this element, so elements are visited oldest
            // first.
            return element == null ? initial : (R) operation.invoke(left.fold(initial, operation), element);
        }

        @Override
        public Context2 get(DataSink key) {
            Context2 found = element == null ? null : element.get(key);
            // The newest element is checked first. A null left (EMPTY's shape) ends the search
            // with the result so far.
            return found != null || left == null ? found : left.get(key);
        }

        @Override
        public Context minusKey(DataSink key) {
            if (element == null) {
                return this;
            }
            if (element.get(key) != null) {
                // A matching element is dropped by returning left directly, which relies on each
                // key appearing at most once.
                return left;
            }
            Context rest = left.minusKey(key);
            // Reuses this node when nothing deeper was removed, and collapses to the bare element
            // when the rest became EMPTY.
            return rest == left ? this : rest == EMPTY ? element : new Combined(rest, element);
        }

        @Override
        public Context plus(Context context) {
            return plusContext(this, context);
        }
    }
}
