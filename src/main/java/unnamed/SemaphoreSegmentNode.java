/*
 * A SlotTracker segment; the pointers count is accepted but not kept.
 */
package unnamed;

public final class SemaphoreSegmentNode extends SlotTracker {
    public SemaphoreSegmentNode(long id, SemaphoreSegmentNode prev, int pointers) {
        super(id, prev);
    }
}
