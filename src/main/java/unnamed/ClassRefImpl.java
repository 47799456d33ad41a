/*
 * Wraps a Java Class. simpleName returns getSimpleName, which is empty for anonymous classes.
 */
package unnamed;

public final class ClassRefImpl implements ClassRef {
    public final Class jClass;

    public ClassRefImpl(Class jClass) {
        this.jClass = jClass;
    }

    public String simpleName() {
        return jClass.getSimpleName();
    }
}
