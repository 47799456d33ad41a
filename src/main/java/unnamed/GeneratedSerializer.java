/*
 * Supplies the element serializers and, by default, an empty set of type parameter serializers.
 */
package unnamed;

// The serializer of a generated class: one child serializer per element, in element order.
public interface GeneratedSerializer {
    ChildSerializerInfo[] childSerializers();

    default ChildSerializerInfo[] typeParametersSerializers() {
        return new ChildSerializerInfo[0];
    }
}
