/*
 * Grows a BooleanArrayBuilder's buffer before one more element is appended.
 */
package unnamed;

public final class ArrayBuilders {
    // Room for one more element after position.
    public static void reserveNext(BooleanArrayBuilder builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
