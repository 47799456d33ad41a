/*
 * Picks one shared access checker when the class loads: if JavaVersionInfo.majorVersion is 9 or
 * more, it wraps the reflective AccessibleObject.canAccess(Object) method; otherwise it uses
 * DefaultAccessChecker. The base isAccessible reports every member as accessible.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessibilityChecker {
    public static final AccessibilityChecker instance;

    public boolean isAccessible(/* Nullable */ Object instance, AccessibleObject accessibleObject) {
        return true;
    }

    static {
        AccessibilityChecker checker;

        if (JavaVersionInfo.majorVersion >= 9) {
            try {
                Method canAccessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                checker = new MethodAccessCheck(canAccessMethod);
            } catch (NoSuchMethodException e) {
                // When majorVersion is 9 or more but canAccess is absent, the same fallback as on
                // older versions is used.
                checker = null;
            }
        } else {
            checker = null;
        }

        instance = checker != null ? checker : new DefaultAccessChecker();
    }
}
