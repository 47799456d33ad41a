/*
 * Rejects NaN and both infinities, which JSON numbers cannot represent, with an
 * IllegalArgumentException.
 */
package unnamed;

public final class NumberChecks {
    public static void checkFinite(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            throw new IllegalArgumentException(d + " is not a valid JSON number");
        }
    }
}
