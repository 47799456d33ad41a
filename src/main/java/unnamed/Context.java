/*
 * Operations on keyed element sets: lookup, removal and merging by key, plus folding over the
 * elements.
 */
package unnamed;

// A coroutine context: a set of elements, one per key.
public interface Context {
    <R> R fold(R initial, Function2 operation);

    Context2 get(DataSink key);

    Context minusKey(DataSink key);

    Context plus(Context context);
}
