package unnamed;

// The transport context an event is scheduled for, before it is built.
public final class TransportTarget extends BackendContextBuilder {
}
