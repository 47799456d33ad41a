/*
 * Single-getter interface through which callers reach a serializer's SerialDescriptor.
 */
package unnamed;

// A serializer, seen through the descriptor of what it writes.
public interface ChildSerializerInfo {
    SerialDescriptor getDescriptor();
}
