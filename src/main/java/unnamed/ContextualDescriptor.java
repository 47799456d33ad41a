/*
 * Delegating SerialDescriptor: name, nullability, element queries, kind and toString all forward
 * to the wrapped SimpleSerialDescriptor, so it answers exactly as that descriptor does. It
 * overrides neither equals nor hashCode, so two wrappers compare by identity.
 */
package unnamed;

// The original descriptor, carrying the class it is looked up for.
public final class ContextualDescriptor implements SerialDescriptor {
    public final SimpleSerialDescriptor original;
    /**
     * Only stored; none of the methods here read it.
     */
    public final ClassRef baseClass;

    public ContextualDescriptor(SimpleSerialDescriptor original, ClassRef baseClass) {
        this.original = original;
        this.baseClass = baseClass;
    }

    @Override
    public String getSerialName() {
        return original.getSerialName();
    }

    @Override
    public boolean isNullable() {
        return original.isNullable();
    }

    @Override
    public int getElementsCount() {
        return original.getElementsCount();
    }

    @Override
    public String getElementName(int i) {
        return original.getElementName(i);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int i) {
        return original.getElementDescriptor(i);
    }

    @Override
    public boolean isElementOptional(int i) {
        return original.isElementOptional(i);
    }

    @Override
    public SerialKind getKind() {
        return original.getKind();
    }

    @Override
    public String toString() {
        return original.toString();
    }
}
