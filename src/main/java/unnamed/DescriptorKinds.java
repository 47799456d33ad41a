/*
 * Two shared kind constants, CONTEXTUAL and POLYMORPHIC, each named by the string it passes to
 * SerialKind.
 */
package unnamed;

public class DescriptorKinds extends SerialKind {
    public static final DescriptorKinds CONTEXTUAL = new DescriptorKinds("CONTEXTUAL");
    public static final DescriptorKinds POLYMORPHIC = new DescriptorKinds("POLYMORPHIC");

    DescriptorKinds(String name) {
        super(name);
    }
}
