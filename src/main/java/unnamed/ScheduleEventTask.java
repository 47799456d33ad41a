/*
 * Defers a single store write to whoever runs it. The target is built inside run, not at
 * construction, so the context reflects the target as it is at run time.
 */
package unnamed;

// Op 0 stores the event in the scheduler's store under the target's transport context.
public final class ScheduleEventTask implements Runnable {
    public final TransportEventScheduler scheduler;
    public final TransportTarget target;
    public final TransportEvent event;

    /**
     * The byte argument is not stored.
     */
    public ScheduleEventTask(TransportEventScheduler scheduler, TransportTarget target, TransportEvent event, byte b) {
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
    }

    @Override
    public final void run() {
        this.scheduler.store.persist(this.target.build(), this.event);
    }
}
