/*
 * A ResultListener that can also delete its key, and may throw any Exception while doing so.
 */
package unnamed;

public interface KeyCleaner extends ResultListener {
    void deleteKey() throws Exception;
}
