package unnamed;

public final class BooleanArraySerializer extends ArraySerializerBase {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanElementSerializer.INSTANCE);

    public BooleanArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        zArr.getClass();
        return zArr.length;
    }

    @Override
    public final void readElement(CompositeReader decoder, int i, Object builder) {
        BooleanArrayBuilder arrayBuilder = (BooleanArrayBuilder) builder;
        arrayBuilder.getClass();
        boolean decodeBooleanElement = decoder.decodeBooleanElement(this.descriptor, i);
        ArrayBuilders.reserveNext(arrayBuilder);
        arrayBuilder.buffer[arrayBuilder.position++] = decodeBooleanElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        zArr.getClass();
        BooleanArrayBuilder arrayBuilder = new BooleanArrayBuilder();
        // The existing array becomes the buffer, and position starts at its length so new elements
        // are appended after the existing ones.
        arrayBuilder.buffer = zArr;
        arrayBuilder.position = zArr.length;
        arrayBuilder.ensureCapacity(10);
        return arrayBuilder;
    }
}
