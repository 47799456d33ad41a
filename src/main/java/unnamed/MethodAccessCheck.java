/*
 * Accessibility check that reflectively calls a stored Method on the target, passing the instance
 * as its single argument, and returns the result unboxed as a boolean.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class MethodAccessCheck extends AccessibilityChecker {
    public final Method method;

    public MethodAccessCheck(Method canAccess) {
        this.method = canAccess;
    }

    @Override
    public final boolean isAccessible(Object instance, AccessibleObject target) {
        try {
            // Any exception from invoke or from the Boolean cast and unboxing is handed to
            // ResultMapper2.throwRuntimeException.
            return ((Boolean) this.method.invoke(target, instance)).booleanValue();
        } catch (Exception e) {
            ResultMapper2.throwRuntimeException("Failed invoking canAccess", e);
            return false;
        }
    }
}
