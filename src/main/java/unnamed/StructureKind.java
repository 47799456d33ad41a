/*
 * Shared CLASS, OBJECT and LIST kinds, each created once; buildDescriptor refuses CLASS by
 * identity.
 */
package unnamed;

public class StructureKind extends DescriptorKinds {
    public static final StructureKind CLASS = new StructureKind("CLASS");
    public static final StructureKind OBJECT = new StructureKind("OBJECT");
    public static final StructureKind LIST = new StructureKind("LIST");

    StructureKind(String name) {
        super(name);
    }
}
