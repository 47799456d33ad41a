/*
 * getTime forwards to currentTimeMillisValue, so an implementer supplies only that one method.
 */
package unnamed;

// A clock.
public interface Releasable {
    long currentTimeMillisValue();

    default long getTime() {
        return currentTimeMillisValue();
    }
}
