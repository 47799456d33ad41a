/*
 * Final fields for one schedule entry; the flags set is kept as passed.
 */
package unnamed;

import java.util.Set;

public final class ScheduleSpec {
    public final long delta;
    public final long maxDelay;
    public final Set<ScheduleFlag> flags;

    public ScheduleSpec(long delta, long maxDelay, Set<ScheduleFlag> flags) {
        this.delta = delta;
        this.maxDelay = maxDelay;
        this.flags = flags;
    }
}
