/*
 * A single-method source of an alias suffix string.
 */
package unnamed;

public interface KeyAliasOptions {
    String aliasSuffix();
}
