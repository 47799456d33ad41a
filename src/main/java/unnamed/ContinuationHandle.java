/*
 * Subtype of Continuation with no members of its own.
 */
package unnamed;

public interface ContinuationHandle extends Continuation {
}
