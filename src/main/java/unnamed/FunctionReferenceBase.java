package unnamed;

public abstract class FunctionReferenceBase extends ReflectiveReference {
    public final int arity;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(null, owner, name, signature, flags);
        this.arity = arity;
    }

    @Override
    public ReflectedCallable computeReflected() {
        return this;
    }
}
