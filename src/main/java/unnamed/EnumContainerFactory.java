/*
 * Builds empty enum containers for a generic type, taking the enum class from the type's first
 * type argument.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

// kind 1: an empty EnumSet, 0: an empty EnumMap, of the enum in the type's first argument.
public final class EnumContainerFactory implements InstanceFactory {
    public final Type type;
    public final byte kind;

    public EnumContainerFactory(Type type, byte kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            // A raw type, or a first argument that is a wildcard or type variable rather than an
            // enum Class, falls through to the exception below.
            if (arg instanceof Class && ((Class) arg).isEnum()) {
                return kind == 1 ? EnumSet.noneOf((Class) arg) : new EnumMap((Class) arg);
            }
        }
        throw new JsonParseException("Invalid " + (kind == 1 ? "EnumSet" : "EnumMap") + " type: " + type);
    }
}
