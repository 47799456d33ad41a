/*
 * Describes a class-kind, non-nullable serialized structure with a fixed number of elements. The
 * constructor sizes the name, annotation and optional arrays. addElement then fills the name slots
 * in order, and writing the last slot builds the name-to-index map returned by getKeys. Child
 * descriptors, type parameters and the hash code are computed on first use by LazyInitializer with
 * selectors 0, 1 and 2. PUBLICATION mode lets concurrent first calls each compute a value, and
 * only one value is kept. equals matches serial name, type parameters, element count, and each
 * element descriptor's name and kind.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GeneratedDescriptor implements SerialDescriptor, KeySetProvider {
    public final GeneratedSerializer generatedSerializer;
    public final String serialName;
    public final int elementCount;
    /**
     * Starts one before slot 0, so the first addElement call writes index 0.
     */
    public int currentIndex = -1;
    public final String[] elementNames;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    /**
     * Stays empty until addElement fills the last slot, so getKeys returns an empty set before
     * then. When elementCount is 0 it never changes.
     */
    public Map indices = EmptyMap.INSTANCE;
    public final Lazy childDescriptors = SuspendFunctions.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, (byte) 0));
    public final Lazy typeParameters = SuspendFunctions.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, (byte) 1));
    public final Lazy hashCodeValue = SuspendFunctions.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, (byte) 2));

    public GeneratedDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementCount) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.elementCount = elementCount;
        this.elementNames = new String[elementCount];
        // Slots not yet filled by addElement read back as this placeholder from getElementName.
        Arrays.fill(this.elementNames, "[UNINITIALIZED]");
        this.elementAnnotations = new List[elementCount];
        this.elementOptional = new boolean[elementCount];
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final Set getKeys() {
        return this.indices.keySet();
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public final String getElementName(int i) {
        return this.elementNames[i];
    }

    @Override
    public SerialDescriptor getElementDescriptor(int i) {
        // Builds the child array on the first call. An index outside 0 to elementCount-1 throws
        // ArrayIndexOutOfBoundsException.
        return ((ChildSerializerInfo[]) this.childDescriptors.getValue())[i].getDescriptor();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.CLASS;
    }

    public final void addElement(String name) {
        name.getClass();
        int i = this.currentIndex + 1;
        this.currentIndex = i;
        String[] names = this.elementNames;
        // Any call beyond elementCount goes past the array end and throws
        // ArrayIndexOutOfBoundsException.
        names[i] = name;
        this.elementOptional[i] = false;
        this.elementAnnotations[i] = null;
        // Once the last element is added, build the name-to-index lookup
        if (i == this.elementCount - 1) {
            // Example: with elementCount 2, calls "x" then "y" give i = 0, then i = 1, which
            // equals 2 - 1, so the map is {x=0, y=1}. With duplicate names, the later index
            // overwrites the earlier one.
            HashMap indexMap = new HashMap();
            int length = names.length;
            for (int i2 = 0; i2 < length; i2++) {
                indexMap.put(names[i2], Integer.valueOf(i2));
            }
            this.indices = indexMap;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another GeneratedDescriptor can match, so a different SerialDescriptor
        // implementation with the same shape compares unequal.
        if (!(other instanceof GeneratedDescriptor)) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) other;
        if (!this.serialName.equals(serialDescriptor.getSerialName())) {
            return false;
        }
        GeneratedDescriptor generatedDescriptor = (GeneratedDescriptor) other;
        // Both type-parameter arrays are computed here if not yet cached. Arrays.equals compares
        // them element by element.
        SerialDescriptor[] ownTypeParameters = (SerialDescriptor[]) this.typeParameters.getValue();
        SerialDescriptor[] otherTypeParameters = (SerialDescriptor[]) generatedDescriptor.typeParameters.getValue();
        if (!Arrays.equals(ownTypeParameters, otherTypeParameters)) {
            return false;
        }
        int elementsCount = serialDescriptor.getElementsCount();
        int i = this.elementCount;
        if (i != elementsCount) {
            return false;
        }
        for (int i2 = 0; i2 < i; i2++) {
            // Elements are compared by position, using only the child's serial name and kind.
            // Annotations and optional flags are not compared.
            if (!ContextUtils.areEqual(getElementDescriptor(i2).getSerialName(), serialDescriptor.getElementDescriptor(i2).getSerialName()) || !ContextUtils.areEqual(getElementDescriptor(i2).getKind(), serialDescriptor.getElementDescriptor(i2).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed once by LazyInitializer selector 2 and reused on later calls.
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public String toString() {
        // Joins the indices 0 to elementCount-1 with ", " between them, each mapped through
        // DispatchFunction selector 18. The result is wrapped as serialName + "(" … ")", so zero
        // elements give just the name followed by "()".
        return Strings.join(Ranges.until(0, this.elementCount), ", ", this.serialName.concat("("), ")", 0, new DispatchFunction(this, (byte) 18), 24);
    }
}
