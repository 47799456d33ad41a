/*
 * Type adapter for untyped numbers that hands parsing to a ToNumberStrategy; ADAPTER wraps one
 * that uses LAZILY_PARSED_NUMBER.
 */
package unnamed;

public final class LazyNumberTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory ADAPTER = new TypeAdapterFactory(new LazyNumberTypeAdapter(ToNumberStrategy.LAZILY_PARSED_NUMBER), (byte) 0);
    public final ToNumberStrategy numberPolicy;

    public LazyNumberTypeAdapter(ToNumberStrategy toNumberStrategy) {
        this.numberPolicy = toNumberStrategy;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) {
        // The value is cast to Number, so a non-number throws ClassCastException.
        jsonWriter.writeNumber((Number) value);
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        Token token = jsonReader.peek();
        // A JSON null is consumed and yields null. NUMBER and STRING tokens both go to the
        // strategy, so quoted numbers are accepted. Any other token throws a JsonParseException
        // naming the token and the reader path.
        switch (token) {
            case NULL:
                jsonReader.nextNull();
                return null;
            case NUMBER:
            case STRING:
                return this.numberPolicy.readNumber(jsonReader);
            default:
                throw new JsonParseException("Expecting number, got: " + token + "; at path " + jsonReader.getPath());
        }
    }
}
