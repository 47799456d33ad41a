/*
 * Reflective property reference whose reflected form is itself; invoke forwards to get, and
 * getDelegate forwards to the property that getReflected returns.
 */
package unnamed;

public abstract class ReflectiveProperty extends ReflectiveReference implements PropertyFunction {

    public ReflectiveProperty(Object receiver, Class container, String name, String signature, int flags) {
        super(receiver, container, name, signature, flags);
    }

    @Override
    public ReflectedCallable computeReflected() {
        // getClass() only fails fast with a NullPointerException if the registry factory is null.
        ReflectionRegistry.factory.getClass();
        return this;
    }

    public Object get(Object receiver) {
        getGetter();
        throw null;
    }

    public Object getDelegate(Object receiver) {
        // The cast throws ClassCastException if the reflected callable is not a
        // ReflectiveProperty.
        return ((ReflectiveProperty) getReflected()).getDelegate(receiver);
    }

    public PropertyGetter getGetter() {
        ((ReflectiveProperty) getReflected()).getGetter();
        return null;
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    public CallableGetter getBaseGetter() {
        getGetter();
        return null;
    }
}
