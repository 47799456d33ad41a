/*
 * A marker type for jobs, with no members.
 */
package unnamed;

public interface Job {
}
