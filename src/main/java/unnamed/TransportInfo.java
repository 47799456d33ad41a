package unnamed;

// The transport context; its only concrete form is PayloadKey.
public abstract class TransportInfo {
}
