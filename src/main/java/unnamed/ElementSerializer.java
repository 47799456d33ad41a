package unnamed;

// The serializer of an array's elements.
public interface ElementSerializer extends ChildSerializerInfo {
}
