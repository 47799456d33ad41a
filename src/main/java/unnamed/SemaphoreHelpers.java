/*
 * SEGMENT_SIZE fixes how many slots each SlotTracker segment array holds.
 */
package unnamed;

public final class SemaphoreHelpers {
    public static final int SEGMENT_SIZE = 16;

    private SemaphoreHelpers() {
    }
}
