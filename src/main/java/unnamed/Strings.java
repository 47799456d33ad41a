/*
 * Joins items between prefix and postfix, with separator between them; a null transform appends
 * each item unchanged.
 */
package unnamed;

public final class Strings {
    // defaultsMask bit 8 leaves limit at its default (none); past limit items, "..." ends the list.
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, Function1 transform, int defaultsMask) {
        if ((defaultsMask & 8) != 0) {
            limit = -1;
        }
        StringBuilder sb = new StringBuilder(prefix);
        int count = 0;
        for (Object item : items) {
            // The separator is appended before the limit check. For example, limit 2 with items a,
            // b, c gives prefix, "a, b, ...", postfix. An empty iterable gives just prefix plus
            // postfix.
            if (++count > 1) {
                sb.append(separator);
            }
            if (limit >= 0 && count > limit) {
                sb.append("...");
                break;
            }
            sb.append(transform == null ? item : transform.invoke(item));
        }
        return sb.append(postfix).toString();
    }
}
