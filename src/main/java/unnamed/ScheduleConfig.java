package unnamed;

import java.util.Map;

// Upload schedule per priority. The clock it is built with is read by no job.
public final class ScheduleConfig {
    public final Map<EventPriority, ScheduleSpec> specs;

    public ScheduleConfig(Releasable clock, Map<EventPriority, ScheduleSpec> specs) {
        this.specs = specs;
    }
}
