/*
 * Something tied to a Job that can report whether it is still active.
 */
package unnamed;

public interface Handle {
    Job getJob();

    boolean isActive();
}
