/*
 * Singleton element serializer for Boolean values. Its descriptor is named kotlin.Boolean, has the
 * BOOLEAN kind and has no child elements.
 */
package unnamed;

public final class BooleanElementSerializer implements ElementSerializer {
    public static final BooleanElementSerializer INSTANCE = new BooleanElementSerializer();
    public final SerialDescriptor descriptor = RuntimeHelpers.buildDescriptor("kotlin.Boolean", new DescriptorKinds("BOOLEAN"), new SerialDescriptor[0], builder -> null);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
