/*
 * Wraps a reflective Type with its raw Class, which is resolved once in the constructor, so an
 * unsupported type fails there with IllegalArgumentException.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeDescriptor {
    public final Type type;
    public final Class rawType;

    public TypeDescriptor(Type type) {
        this.type = type;
        this.rawType = TypeSupport.rawTypeOf(type);
    }

    public Type getType() {
        return type;
    }

    public Class getRawType() {
        return rawType;
    }
}
