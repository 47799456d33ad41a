/*
 * Reduces any reflective Type to its erased Class, recursing through array components and wildcard
 * bounds.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public final class TypeSupport {
    public static Class rawTypeOf(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            // Builds an empty array of the component's raw class to get the array class, so
            // List<String>[] gives List[].class.
            return Array.newInstance(rawTypeOf(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof WildcardType) {
            // Only the first upper bound counts, so "? super Integer" gives Object.
            return rawTypeOf(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            // The bounds of a type variable are ignored.
            return Object.class;
        }
        // A null type also ends here.
        throw new IllegalArgumentException("Unsupported type: " + type);
    }
}
