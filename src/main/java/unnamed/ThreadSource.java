/*
 * Abstract source of a Thread; each subclass decides what getThread returns.
 */
package unnamed;

public abstract class ThreadSource {
    public abstract Thread getThread();
}
