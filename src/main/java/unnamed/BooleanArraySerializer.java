/*
 * Fits boolean arrays to the shared array serializer base, with per-element work done by the
 * boolean element serializer. Decoding grows a BooleanArrayBuilder one decoded value at a time,
 * and toBuilder seeds a builder with an existing array so later elements are appended after its
 * contents.
 */
package unnamed;

public final class BooleanArraySerializer extends ArraySerializerBase {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanElementSerializer.INSTANCE);

    public BooleanArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        // getClass() here only forces a NullPointerException for a null array.
        boolean[] array = (boolean[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(CompositeReader decoder, int index, Object builder) {
        BooleanArrayBuilder arrayBuilder = (BooleanArrayBuilder) builder;
        arrayBuilder.getClass();
        boolean value = decoder.decodeBooleanElement(this.descriptor, index);
        // Room is reserved before the write so that position indexes a free slot, and position
        // then moves past it.
        ArrayBuilders.reserveNext(arrayBuilder);
        arrayBuilder.buffer[arrayBuilder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] array = (boolean[]) obj;
        array.getClass();
        BooleanArrayBuilder arrayBuilder = new BooleanArrayBuilder();
        arrayBuilder.buffer = array;
        // position equals the array length, so for an array of 3 values the next element goes to
        // slot 3.
        arrayBuilder.position = array.length;
        arrayBuilder.ensureCapacity(10);
        return arrayBuilder;
    }
}
