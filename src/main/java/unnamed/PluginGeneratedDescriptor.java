/*
 * Adds nothing to SimpleSerialDescriptor. Its one constructor passes every argument, including the
 * builder, straight to the superclass.
 */
package unnamed;

import java.util.List;

// The same thing as SimpleSerialDescriptor.
public final class PluginGeneratedDescriptor extends SimpleSerialDescriptor {
    public PluginGeneratedDescriptor(String serialName, SerialKind kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        super(serialName, kind, elementsCount, typeParameters, builder);
    }
}
