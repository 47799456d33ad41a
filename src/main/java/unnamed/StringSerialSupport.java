/*
 * A shared descriptor for kotlin.String with kind STRING, no type parameters and no elements.
 */
package unnamed;

public final class StringSerialSupport {
    public static final SerialDescriptor DESCRIPTOR = RuntimeHelpers.buildDescriptor("kotlin.String", new DescriptorKinds("STRING"), new SerialDescriptor[0], builder -> null);
}
