/*
 * isBlank delegates to String.isBlank, so a null argument throws NullPointerException.
 */
package unnamed;

public class StringChecks {
    // Empty or whitespace only.
    public static boolean isBlank(String s) {
        return s.isBlank();
    }
}
