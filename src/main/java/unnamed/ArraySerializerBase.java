/*
 * Base for array serializers. The constructor derives the list descriptor from the element
 * serializer. Subclasses say how to size an array, turn it into a builder and read one element
 * into that builder.
 */
package unnamed;

// An array serializer; descriptor is "<element>Array", a LIST whose element "0" has the elements' descriptor.
public abstract class ArraySerializerBase {
    public final SerialDescriptor descriptor;

    public ArraySerializerBase(ElementSerializer elementSerializer) {
        SerialDescriptor element = elementSerializer.getDescriptor();
        // For example, the kotlin.Boolean element descriptor gives the serial name
        // kotlin.BooleanArray.
        descriptor = RuntimeHelpers.buildDescriptor(element.getSerialName() + "Array", StructureKind.LIST, new SerialDescriptor[0], builder -> {
            DescriptorBuilder.addElement((DescriptorBuilder) builder, "0", element);
            return null;
        });
    }

    public abstract int collectionSize(Object array);

    public abstract void readElement(CompositeReader decoder, int index, Object builder);

    public abstract Object toBuilder(Object array);
}
