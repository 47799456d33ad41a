/*
 * Pairs a TypeAdapter with a byte kind tag, both fixed at construction.
 */
package unnamed;

public final class TypeAdapterFactory {
    public final TypeAdapter adapter;
    public final byte kind;

    public TypeAdapterFactory(TypeAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }
}
