package unnamed;

import java.util.Map;

// Upload schedule per priority, driven by the clock.
public final class ScheduleConfig {
    public final Releasable clock;
    public final Map<EventPriority, ScheduleSpec> specs;

    public ScheduleConfig(Releasable clock, Map<EventPriority, ScheduleSpec> specs) {
        this.clock = clock;
        this.specs = specs;
    }
}
