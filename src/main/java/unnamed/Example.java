/*
 * Runs the number adapter on a quoted number and builds a two-element generated descriptor, then
 * prints both results.
 */
package unnamed;

// A short run of two parts that need no Android classes: the number adapter and a class descriptor.
public final class Example {
    public static void main(String[] args) {
        TypeAdapter adapter = new LazyNumberTypeAdapter(ToNumberStrategy.LAZILY_PARSED_NUMBER);
        // The quoted "2.5" is read as a Number. Doubling its double value gives 5.0, which the
        // adapter then writes into json.
        Number number = (Number) adapter.read(new JsonReader("\"2.5\""));
        StringBuilder json = new StringBuilder();
        adapter.write(new JsonWriter(json), number.doubleValue() * 2);
        System.out.println("number adapter read 2.5, wrote " + json);

        ChildSerializerInfo text = () -> StringSerialSupport.DESCRIPTOR;
        GeneratedDescriptor descriptor = new GeneratedDescriptor("Point", () -> new ChildSerializerInfo[]{text, text}, 2);
        descriptor.addElement("x");
        descriptor.addElement("y");
        System.out.println("descriptor " + descriptor + " keys " + descriptor.getKeys());
    }
}
