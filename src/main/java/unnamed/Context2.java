/*
 * Each element answers getKey, which ContextUtils compares to match it or drop it.
 */
package unnamed;

// One element of a context: a context holding only itself under its key.
public interface Context2 extends Context {
    DataSink getKey();
}
