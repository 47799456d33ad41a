/*
 * A context element that is also a one-entry context, keyed by the DataSink given at construction.
 * Lookup, key removal and combination go through ContextUtils helpers with this element as the
 * receiver, and fold applies the operation once to the initial value and this element.
 */
package unnamed;

public abstract class AbstractContextElement implements Context2 {
    private final DataSink key;

    public AbstractContextElement(DataSink key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2 operation) {
        // Dereferencing operation throws NullPointerException here when it is null, before invoke
        // is reached.
        operation.getClass();
        return (R) operation.invoke(initial, this);
    }

    @Override
    public Context2 get(DataSink key) {
        return ContextUtils.getElement(this, key);
    }

    @Override
    public DataSink getKey() {
        return this.key;
    }

    @Override
    public Context minusKey(DataSink key) {
        return ContextUtils.minusElementKey(this, key);
    }

    @Override
    public Context plus(Context context) {
        return ContextUtils.plusContext(this, context);
    }
}
