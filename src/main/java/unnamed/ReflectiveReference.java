/*
 * Caches a callable reference's reflected form: getReflected calls computeReflected only while the
 * field is null, then reuses the result.
 */
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;

// A callable reference; its reflected form is computed once.
public abstract class ReflectiveReference implements ReflectedCallable {
    private ReflectedCallable reflected;

    /**
     * None of the arguments is stored; subclasses cannot read them back from here.
     */
    public ReflectiveReference(Object receiver, Class owner, String name, String signature, int flags) {
    }

    public abstract ReflectedCallable computeReflected();

    // A reference that is its own reflected form has none to hand on to.
    public ReflectedCallable getReflected() {
        if (reflected == null) {
            reflected = computeReflected();
        }
        if (reflected == this) {
            throw new KotlinReflectionNotSupportedError();
        }
        return reflected;
    }
}
