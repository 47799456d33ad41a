/*
 * Keeps the caller's map itself, so later changes to that map show here.
 */
package unnamed;

import java.util.Map;

// Upload schedule per priority. Nothing reads the clock it is built with.
public final class ScheduleConfig {
    public final Map<EventPriority, ScheduleSpec> specs;

    public ScheduleConfig(Releasable clock, Map<EventPriority, ScheduleSpec> specs) {
        this.specs = specs;
    }
}
