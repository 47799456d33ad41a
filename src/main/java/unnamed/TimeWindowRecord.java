/*
 * Immutable start and end times in milliseconds; nothing checks that start comes before end.
 */
package unnamed;

public final class TimeWindowRecord {
    public final long startMs;
    public final long endMs;

    public TimeWindowRecord(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
