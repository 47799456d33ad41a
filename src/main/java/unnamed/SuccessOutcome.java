/*
 * Adds no members to Context2 and only names a subtype of it.
 */
package unnamed;

public interface SuccessOutcome extends Context2 {
}
