/*
 * Abstract handler that is told of completion with a Throwable cause; subclasses also answer
 * isOnce.
 */
package unnamed;

public abstract class CompletionHandler {
    public abstract void complete(Throwable cause);

    public abstract boolean isOnce();
}
