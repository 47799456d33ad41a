/*
 * Base class whose fail helper turns a message into an IllegalArgumentException.
 */
package unnamed;

public class Logger2 {
    // A failed argument check.
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
