/*
 * Transport backend that tags events with its name. decorate rebuilds the event from its name,
 * timestamp and payload and copies the metadata before adding the backend entry.
 */
package unnamed;

public final class DecoratingBackend implements TransportBackend {
    public final String name;

    public DecoratingBackend(String name) {
        this.name = name;
    }

    // A copy of the event whose metadata names this backend.
    public TransportEvent decorate(TransportEvent event) {
        TransportEvent decorated = new TransportEvent(event.transportName, event.timestampMs, event.payload);
        decorated.metadata.putAll(event.metadata);
        // Set after putAll, so this entry overrides any backend value the event already carried.
        decorated.metadata.put("backend", this.name);
        return decorated;
    }
}
