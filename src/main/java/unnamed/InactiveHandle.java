/*
 * Handle that keeps the job it was built with and reports isActive as false for its whole life.
 */
package unnamed;

public final class InactiveHandle implements Handle {
    public final Job job;

    public InactiveHandle(Job job) {
        this.job = job;
    }

    @Override
    public final Job getJob() {
        return this.job;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
