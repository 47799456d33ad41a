/*
 * Holds a maximum event age in milliseconds; INSTANCE is the shared default.
 */
package unnamed;

public final class DefaultSettings {
    // Events older than seven days are cleaned up.
    public static final DefaultSettings INSTANCE = new DefaultSettings(604800000L);
    public final long maxAgeMs;

    public DefaultSettings(long maxAgeMs) {
        this.maxAgeMs = maxAgeMs;
    }
}
