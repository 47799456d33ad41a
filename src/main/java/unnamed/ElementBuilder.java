/*
 * A DescriptorBuilder that also exposes its element names as elements, which is the same list
 * object.
 */
package unnamed;

import java.util.List;

// The same thing as DescriptorBuilder.
public final class ElementBuilder extends DescriptorBuilder {
    public final List elements = elementNames;

    public ElementBuilder(String serialName) {
        super(serialName);
    }
}
