/*
 * Reports a bad argument through Logger2.fail, which throws IllegalArgumentException.
 */
package unnamed;

// The same thing as Logger2.
public final class ErrorHelper extends Logger2 {
    public static void illegalArgument(String message) {
        fail(message);
    }
}
