/*
 * Selects how a lazy value behaves when several threads access it first at the same time.
 */
package unnamed;

public enum LazyThreadSafetyMode {
    // Racing threads may each compute the value; all of them see the first one published.
    PUBLICATION
}
