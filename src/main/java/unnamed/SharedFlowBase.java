/*
 * Adds no members to Flow and only names a subtype of it.
 */
package unnamed;

public interface SharedFlowBase extends Flow {
}
