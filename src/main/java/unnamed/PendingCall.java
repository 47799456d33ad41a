package unnamed;

public final class PendingCall {
    public final CallOwner descriptor;
    public final Object key;
    public final CallStep encoder;
    public final CallStep decoder;
    public final Object value;
    public final CallBody handler;
    public final CallStep cleanup;
    public int index;
    public Object result;

    public PendingCall(CallOwner targetAddress, Object responseKey, CallStep requestBuilder, CallStep responseParser,
                       Object context, CallBody session, CallStep cancellationHandler) {
        this.descriptor = targetAddress;
        this.key = responseKey;
        this.encoder = requestBuilder;
        this.decoder = responseParser;
        this.value = context;
        this.handler = session;
        this.cleanup = cancellationHandler;
        // index is -1 until a slot is assigned.
        this.index = -1;
    }

    /**
     * A SlotTracker result frees this call's slot and a DisposableResource is disposed. Any other
     * result, including null, is left alone.
     */
    public final void release() {
        Object callResult = this.result;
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
