/*
 * Has a private constructor that passes a null name to the superclass.
 */
package unnamed;

// The same thing as StructureKind; its constants are inherited.
public final class StructureKinds extends StructureKind {
    private StructureKinds() {
        super(null);
    }
}
