/*
 * Is built from a DescriptorBuilder after the builder has been filled. The constructor turns the
 * builder's names and element descriptors, and the type parameters, into arrays that the index
 * lookups then read directly. An index outside those arrays throws ArrayIndexOutOfBoundsException.
 * hashCode and toString hand their work to dispatch functions, rebuilding the value on each call.
 */
package unnamed;

import java.util.List;

// A descriptor whose elements come from a DescriptorBuilder.
public class SimpleSerialDescriptor implements SerialDescriptor {
    public final String serialName;
    public final SerialKind kind;
    public final int elementsCount;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final SerialDescriptor[] typeParameterDescriptors;

    public SimpleSerialDescriptor(String serialName, SerialKind kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        // elementsCount is taken as given. buildDescriptor passes the builder's name count, so
        // there it matches elementNames.length.
        this.elementsCount = elementsCount;
        this.elementNames = (String[]) builder.elementNames.toArray(new String[0]);
        this.elementDescriptors = (SerialDescriptor[]) builder.elementDescriptors.toArray(new SerialDescriptor[0]);
        this.typeParameterDescriptors = (SerialDescriptor[]) typeParameters.toArray(new SerialDescriptor[0]);
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final boolean isNullable() {
        // Never nullable, whatever the kind.
        return false;
    }

    @Override
    public final int getElementsCount() {
        return elementsCount;
    }

    @Override
    public final String getElementName(int i) {
        return elementNames[i];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return elementDescriptors[i];
    }

    // No builder call marks an element optional.
    @Override
    public final boolean isElementOptional(int i) {
        return false;
    }

    @Override
    public final SerialKind getKind() {
        return kind;
    }

    // SupplierDispatch op 22: the descriptor and its type parameters.
    @Override
    public int hashCode() {
        // A new dispatcher is made on every call, so the hash is recomputed each time rather than
        // cached.
        return (Integer) new SupplierDispatch(this, (byte) 22).invoke();
    }

    // "name(a: kotlin.String, ...)", each element through DispatchFunction op 26.
    @Override
    public String toString() {
        // Mask 24 has bit 8 set, so the limit of 0 is replaced by none and no "..." appears. For
        // example, serial name "p" with elements a and b gives "p(" plus the two transformed items
        // joined by ", " and then ")".
        return Strings.join(Ranges.until(0, elementsCount), ", ", serialName.concat("("), ")", 0, new DispatchFunction(this, (byte) 26), 24);
    }
}
