/*
 * Converts EventPriority to and from its stored int by ordinal, so reordering the enum's constants
 * changes what existing stored codes mean. Out-of-range codes throw.
 */
package unnamed;

// The int code of a priority in the store is its position in EventPriority.
public final class PriorityCodes {
    public static EventPriority fromCode(int code) {
        EventPriority[] priorities = EventPriority.values();
        if (code < 0 || code >= priorities.length) {
            throw new IllegalArgumentException("Unknown priority code " + code);
        }
        return priorities[code];
    }

    public static int toCode(EventPriority priority) {
        return priority.ordinal();
    }
}
