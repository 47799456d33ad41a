/*
 * Only keeps the message it is given; nothing here changes it.
 */
package unnamed;

// Builder of a GeneratedProtoMessage, starting from the given default instance.
public final class ProtoBuilder {
    public final GeneratedProtoMessage message;

    public ProtoBuilder(GeneratedProtoMessage message) {
        this.message = message;
    }
}
