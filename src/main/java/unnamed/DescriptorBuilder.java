/*
 * Gathers element names and their descriptors in two parallel lists, so index i of one matches
 * index i of the other; addElement appends to both together to keep that pairing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Collects the elements of a descriptor in the order they are added.
public class DescriptorBuilder {
    public final List elementNames = new ArrayList();
    public final List elementDescriptors = new ArrayList();

    // The name is the descriptor's; the builder keeps only the elements.
    public DescriptorBuilder(String serialName) {
    }

    public static void addElement(DescriptorBuilder builder, String name, SerialDescriptor descriptor) {
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
    }
}
