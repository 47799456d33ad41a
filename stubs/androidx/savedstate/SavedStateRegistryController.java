// Stand-in for androidx.savedstate's SavedStateRegistryController: Companion.a names the call with its argument.
package androidx.savedstate;

import java.util.Arrays;

public final class SavedStateRegistryController {
    public static final class Companion {
        public static Object a(Object owner) {
            return Arrays.asList("SavedStateRegistryController.Companion.a", owner);
        }
    }
}
