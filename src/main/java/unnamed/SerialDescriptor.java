/*
 * Element queries take an index from 0 to getElementsCount() - 1. serialName and
 * elementDescriptorAt are defaults that only forward to the matching getters.
 */
package unnamed;

// Describes the shape of a serializable type: its name, kind and named elements.
public interface SerialDescriptor {
    String getSerialName();

    boolean isNullable();

    int getElementsCount();

    String getElementName(int index);

    SerialDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);

    SerialKind getKind();

    default String serialName() {
        return getSerialName();
    }

    default SerialDescriptor elementDescriptorAt(int index) {
        return getElementDescriptor(index);
    }
}
