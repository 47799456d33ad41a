/*
 * Checks serialization descriptors. A GeneratedDescriptor gets its child serializers from a
 * supplier. PolymorphicTypeSerializer supplies a contextual descriptor, and DispatchingProvider
 * supplies the unit descriptor. BooleanArraySerializer reads elements into a builder that
 * continues an existing array, and buildDescriptor checks its arguments. P is the serial name that
 * polymorphic descriptors carry.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class SerializationDescriptorsTest {
    static class Base {
    }

    /**
     * Child serializer whose descriptor is the string descriptor; it fills the first two element
     * slots in gen.
     */
    static final ChildSerializerInfo S = () -> StringSerialSupport.DESCRIPTOR;
    static final String P = "kotlinx.serialization.Polymorphic";

    static ChildSerializerInfo poly(Class c) {
        return new PolymorphicTypeSerializer(new ClassRefImpl(c));
    }

    /**
     * SupplierDispatch with selector 18 returns the serializer's descriptor here, cast to
     * ContextualDescriptor.
     */
    static ContextualDescriptor polyDescriptor(Class c) {
        return (ContextualDescriptor) new SupplierDispatch(poly(c), (byte) 18).invoke();
    }

    /**
     * No type parameters and a builder block that adds nothing.
     */
    static SerialDescriptor build(String name, SerialKind kind) {
        return RuntimeHelpers.buildDescriptor(name, kind, new SerialDescriptor[0], b -> null);
    }

    /**
     * Declares three elements whose children are S, S and last; names get indices in the order
     * they are added.
     */
    static GeneratedDescriptor gen(String name, ChildSerializerInfo last, String... names) {
        GeneratedDescriptor d = new GeneratedDescriptor(name, () -> new ChildSerializerInfo[] {S, S, last}, 3);
        for (String n : names) {
            d.addElement(n);
        }
        return d;
    }

    @Test
    public void F1_describesGeneratedClass() {
        GeneratedDescriptor d = gen("Name", poly(Base.class), "a", "b");
        // With two of the three declared elements added, getKeys is still empty. The names appear
        // once the third is added.
        assertTrue(d.getKeys().isEmpty());
        d.addElement("c");
        assertEquals(new HashSet<>(Arrays.asList("a", "b", "c")), d.getKeys());
        assertEquals(2, d.indices.get("c"));
        assertSame(StringSerialSupport.DESCRIPTOR, d.getElementDescriptor(1));
        // Each element is printed as its name followed by the child descriptor's serial name.
        assertEquals("Name(a: kotlin.String, b: kotlin.String, c: " + P + ")", d.toString());
        GeneratedDescriptor e = gen("Name", poly(Base.class), "x", "y", "z");
        // Element names play no part in equality: the same serial name and the same element
        // descriptors give equal objects and equal hashes.
        assertEquals(d, e);
        assertEquals(d.hashCode(), e.hashCode());
    }

    @Test
    public void F1_equalityNeedsNameAndElementKinds() {
        GeneratedDescriptor d = gen("Name", poly(Base.class), "a", "b", "c");
        // A different serial name breaks equality. So does a last element of a different kind,
        // even a LIST descriptor that shares the name P.
        assertNotEquals(d, gen("Other", poly(Base.class), "a", "b", "c"));
        SerialDescriptor list = build(P, StructureKind.LIST);
        assertNotEquals(d, gen("Name", () -> list, "a", "b", "c"));
        assertNotEquals(d, gen("Name", S, "a", "b", "c"));
    }

    @Test
    public void F2_describesPolymorphicBase() {
        ContextualDescriptor d = polyDescriptor(Base.class);
        // Two elements: type, a string, and value, a contextual descriptor named P<Base>.
        assertEquals(P, d.getSerialName());
        assertSame(DescriptorKinds.POLYMORPHIC, d.getKind());
        assertEquals(P + "(type: kotlin.String, value: " + P + "<Base>)", d.toString());
        assertSame(DescriptorKinds.CONTEXTUAL, d.getElementDescriptor(1).getKind());
        // Selector 22 on the original yields its hash, which depends on the base class.
        int h = (Integer) new SupplierDispatch(d.original, (byte) 22).invoke();
        assertEquals(h, polyDescriptor(Base.class).original.hashCode());
        assertNotEquals(h, polyDescriptor(String.class).original.hashCode());
        ChildSerializerInfo s = poly(Base.class);
        // The descriptor is cached, so repeated calls return the same object.
        assertSame(s.getDescriptor(), s.getDescriptor());
    }

    @Test
    public void F3_providesUnitDescriptor() {
        // Unit descriptor: OBJECT kind with no elements.
        SerialDescriptor u = (SerialDescriptor) new DispatchingProvider((ConstructorMarker) null).invoke();
        assertSame(StructureKind.OBJECT, u.getKind());
        assertEquals("kotlin.Unit()", u.toString());
        // The other selectors give a fixed int and a fresh DefaultResult on every call.
        assertEquals(33554432, new DispatchingProvider((byte) 23).invoke());
        Object r = new DispatchingProvider((byte) -1).invoke();
        assertTrue(r instanceof DefaultResult);
        assertNotSame(r, new DispatchingProvider((byte) -1).invoke());
    }

    @Test
    public void F4_readsBooleansIntoContinuedArray() {
        BooleanArraySerializer s = BooleanArraySerializer.INSTANCE;
        boolean[] old = {true};
        // The builder copies old: old stays {true} and the builder starts at position 1.
        BooleanArrayBuilder b = (BooleanArrayBuilder) s.toBuilder(old);
        SerialDescriptor[] seen = new SerialDescriptor[1];
        // Returns true for indices divisible by 3 and records the descriptor it was asked about.
        CompositeReader r = (d, i) -> {
            seen[0] = d;
            return i % 3 == 0;
        };
        // Eleven reads are appended after the copied element. Indices 0, 3, 6 and 9 give true, so
        // the result is true followed by T F F T F F T F F T F, twelve items in all.
        for (int i = 0; i < 11; i++) {
            s.readElement(r, i, b);
        }
        // buffer may be longer than the filled part, so only position items are kept.
        boolean[] got = Arrays.copyOf(b.buffer, b.position);
        assertArrayEquals(new boolean[] {true, true, false, false, true, false, false, true, false, false, true, false}, got);
        assertEquals(12, s.collectionSize(got));
        assertArrayEquals(new boolean[] {true}, old);
        assertSame(s.descriptor, seen[0]);
        assertSame(StructureKind.LIST, s.descriptor.getKind());
        assertEquals("kotlin.BooleanArray(0: kotlin.Boolean)", s.descriptor.toString());
    }

    @Test
    public void buildDescriptorRejectsBlankNameAndClassKind() {
        // Blank names are rejected, and CLASS kind must use the dedicated class builder.
        assertEquals("Blank serial names are prohibited", assertThrows(IllegalArgumentException.class,
                () -> build(" ", StructureKind.LIST)).getMessage());
        assertEquals("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead", assertThrows(IllegalArgumentException.class,
                () -> build("X", StructureKind.CLASS)).getMessage());
    }
}
