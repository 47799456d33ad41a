/*
 * Holds the base class for polymorphic serialization and builds its descriptor lazily.
 * getDescriptor forces the shared Lazy, so the SupplierDispatch supplier runs on the first request
 * rather than at construction, and every caller then receives the first published descriptor.
 */
package unnamed;

// Writes a value of any subclass of baseClass as its type name and its value.
public final class PolymorphicTypeSerializer implements ChildSerializerInfo {
    public final ClassRef baseClass;
    // Built once, by SupplierDispatch op 18.
    public final Lazy descriptor = SuspendFunctions.lazy(LazyThreadSafetyMode.PUBLICATION, new SupplierDispatch(this, (byte) 18));

    public PolymorphicTypeSerializer(ClassRef baseClass) {
        this.baseClass = baseClass;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor.getValue();
    }
}
