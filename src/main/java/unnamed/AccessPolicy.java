/*
 * Three levels of reflective reach, ordered from most permissive to most restrictive.
 */
package unnamed;

// ALLOW: reflection may make members accessible; BLOCK_INACCESSIBLE: only already accessible
// members are used; BLOCK_ALL: only public members, and no unsafe allocation.
public enum AccessPolicy {
    ALLOW, BLOCK_INACCESSIBLE, BLOCK_ALL
}
