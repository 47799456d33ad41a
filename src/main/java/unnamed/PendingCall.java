/*
 * Holds the parts of one pending call and, once it is set, its result; release frees whatever that
 * result holds.
 */
package unnamed;

public final class PendingCall {
    public final CallOwner descriptor;
    public final Object key;
    public final CallStep encoder;
    public final CallStep decoder;
    public final Object value;
    public final CallBody handler;
    public final CallStep cleanup;
    /**
     * Set to -1 by the constructor; release passes it on as the slot index to free.
     */
    public int index;
    /**
     * Stays null until assigned, and release then does nothing.
     */
    public Object result;

    public PendingCall(CallOwner descriptor, Object key, CallStep encoder, CallStep decoder,
                       Object value, CallBody handler, CallStep cancellationHandler) {
        this.descriptor = descriptor;
        this.key = key;
        this.encoder = encoder;
        this.decoder = decoder;
        this.value = value;
        this.handler = handler;
        this.cleanup = cancellationHandler;
        this.index = -1;
    }

    public final void release() {
        Object callResult = this.result;
        // A SlotTracker result releases the slot at index within the descriptor's context, and a
        // DisposableResource is disposed; any other result, including null, is left alone.
        if (callResult instanceof SlotTracker) {
            SlotTracker slotTracker = (SlotTracker)(this.result);
            slotTracker.releaseSlot(this.index, this.descriptor.context);
        } else {
            DisposableResource resource;
            if (callResult instanceof DisposableResource) {
                resource = (DisposableResource)this.result;
            } else {
                resource = null;
            }
            if (resource != null) {
                resource.dispose();
            }
        }
    }
}
