/*
 * Computes one of a GeneratedDescriptor's lazy values from its generatedSerializer; a null
 * serializer gives empty arrays. The hash reads the type parameters through the descriptor's own
 * lazy value, so those are computed first.
 */
package unnamed;

// The lazy values of a GeneratedDescriptor: 0 child serializers, 1 type parameter descriptors, 2 hash.
public final class LazyInitializer implements Function0 {
    public final GeneratedDescriptor descriptor;
    public final byte op;

    public LazyInitializer(GeneratedDescriptor descriptor, byte op) {
        this.descriptor = descriptor;
        this.op = op;
    }

    @Override
    public Object invoke() {
        GeneratedSerializer serializer = descriptor.generatedSerializer;
        switch (op) {
            case 0:
                return serializer == null ? new ChildSerializerInfo[0] : serializer.childSerializers();
            case 1: {
                ChildSerializerInfo[] params = serializer == null ? new ChildSerializerInfo[0] : serializer.typeParametersSerializers();
                SerialDescriptor[] result = new SerialDescriptor[params.length];
                for (int i = 0; i < params.length; i++) {
                    // Only each child's descriptor is kept, in the same order as the serializers.
                    result[i] = params[i].getDescriptor();
                }
                return result;
            }
            default:
                // Any op other than 0 and 1 computes the hash.
                return DescriptorHashing.hashOf(descriptor, (SerialDescriptor[]) descriptor.typeParameters.getValue());
        }
    }
}
