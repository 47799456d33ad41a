// Stand-in for androidx.savedstate's SavedStateRegistryImpl: b() names the call.
package androidx.savedstate.internal;

public final class SavedStateRegistryImpl {
    public static Object b() {
        return java.util.Arrays.asList("SavedStateRegistryImpl.b");
    }
}
