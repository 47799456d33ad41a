package unnamed;

public final class ValueHolder {
    public final byte kind;
    public Object primary;
    public Object secondary;
    public Object source;
    public Object extra;

    public ValueHolder(byte b) {
        this.kind = b;
    }
}
