/*
 * A reflective reference with no bound receiver, which returns itself as its reflected callable.
 */
package unnamed;

public abstract class FunctionReferenceBase extends ReflectiveReference {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(null, owner, name, signature, flags);
    }

    @Override
    public ReflectedCallable computeReflected() {
        return this;
    }
}
