/*
 * Computes one hash for a descriptor from its serial name, its type parameters, and its elements'
 * serial names and kinds, each folded in with factor 31.
 */
package unnamed;

import java.util.Arrays;

public final class DescriptorHashing {
    // Over the serial name, the type parameters, and the element descriptors' names and kinds.
    public static int hashOf(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        int names = 1;
        int kinds = 1;
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            SerialDescriptor element = descriptor.getElementDescriptor(i);
            names = 31 * names + element.getSerialName().hashCode();
            kinds = 31 * kinds + element.getKind().hashCode();
        }
        int result = 31 * descriptor.getSerialName().hashCode() + Arrays.hashCode(typeParameters);
        // With no elements, names and kinds both stay 1, so the result is 31 * (31 * result + 1) +
        // 1.
        return 31 * (31 * result + names) + kinds;
    }
}
