/*
 * Builds text for reflection error messages. describe formats a constructor as its class name,
 * '#', its simple name and its parameter type names. troubleshootingNote adds a hint only for
 * InaccessibleObjectException and returns an empty string otherwise.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ReflectionSupport {
    public static final TypeSupport typeSupport = new TypeSupport();

    // "pkg.Outer$Inner#Inner(int, java.lang.String)"
    public static String describe(Constructor c) {
        StringBuilder b = new StringBuilder(c.getDeclaringClass().getName()).append('#').append(c.getDeclaringClass().getSimpleName()).append('(');
        Class[] params = c.getParameterTypes();
        for (int i = 0; i < params.length; i++) {
            // No separator goes before the first parameter, so a no-argument constructor gives
            // "pkg.A#A()".
            b.append(i == 0 ? "" : ", ").append(params[i].getName());
        }
        return b.append(')').toString();
    }

    public static String troubleshootingNote(Exception e) {
        return e.getClass().getName().equals("java.lang.reflect.InaccessibleObjectException") ? "\nThe module of the type does not open its package to this code." : "";
    }
}
