/*
 * Only keeps the given message in a final field; nothing more.
 */
package unnamed;

// Builder of a BarcodeProtoMessage, starting from the given default instance.
public final class ProtoParser {
    public final BarcodeProtoMessage message;

    public ProtoParser(BarcodeProtoMessage message) {
        this.message = message;
    }
}
