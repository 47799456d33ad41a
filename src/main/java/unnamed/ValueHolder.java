/*
 * Mutable holder of four untyped values, all of which start as null.
 */
package unnamed;

public final class ValueHolder {
    public Object primary;
    public Object secondary;
    public Object source;
    public Object extra;

    public ValueHolder(byte b) {
    }
}
