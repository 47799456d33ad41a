/*
 * Each segment holds SEGMENT_SIZE slots and links back to the previous segment through prev;
 * releaseSlot only nulls its slot and ignores the context.
 */
package unnamed;

// A segment of waiter slots in a chain of segments; a slot is freed when its waiter leaves.
public class SlotTracker {
    public final long id;
    public final SlotTracker prev;
    public final Object[] slots = new Object[SemaphoreHelpers.SEGMENT_SIZE];

    public SlotTracker(long id, SlotTracker prev) {
        this.id = id;
        this.prev = prev;
    }

    public void releaseSlot(int index, Context context) {
        slots[index] = null;
    }
}
