/*
 * run performs a StorageCall and may throw; checkOption returns a boolean for a name and value.
 */
package unnamed;

public interface StorageOperations {
    Object run(StorageCall call) throws Exception;

    boolean checkOption(String name, Object value);
}
