/*
 * Only boolean elements can be read, addressed by descriptor and element index.
 */
package unnamed;

// Reads the elements of one structure.
public interface CompositeReader {
    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);
}
