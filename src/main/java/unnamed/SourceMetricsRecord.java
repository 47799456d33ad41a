/*
 * Final fields for one log source and its list of drops, written as tags 1 and 2.
 */
package unnamed;

import java.util.List;

public final class SourceMetricsRecord {
    public final String logSource;
    public final List logEventDropped;

    public SourceMetricsRecord(String logSource, List logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
