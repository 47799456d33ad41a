/*
 * toString gives the constructor's name; subclasses such as StructureKind create the shared
 * instances.
 */
package unnamed;

// A descriptor's kind; each kind is one shared instance, compared by identity.
public abstract class SerialKind {
    public final String name;

    SerialKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
