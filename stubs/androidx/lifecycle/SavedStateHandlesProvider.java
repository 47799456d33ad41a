// Stand-in for androidx.lifecycle's SavedStateHandlesProvider: a names the call with its argument.
package androidx.lifecycle;

public final class SavedStateHandlesProvider {
    public static Object a(Object owner) {
        return java.util.Arrays.asList("SavedStateHandlesProvider.a", owner);
    }
}
