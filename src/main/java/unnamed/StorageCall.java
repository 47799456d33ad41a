/*
 * An empty interface; StorageOperations.run accepts instances of it.
 */
package unnamed;

public interface StorageCall {
}
