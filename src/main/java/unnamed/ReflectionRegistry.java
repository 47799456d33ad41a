/*
 * Exposes one shared instance through a private constructor; it has no state or methods.
 */
package unnamed;

public final class ReflectionRegistry {
    public static final ReflectionRegistry factory = new ReflectionRegistry();

    private ReflectionRegistry() {
    }
}
