// Stand-in for androidx.activity's OnBackPressedDispatcher: a names the call with its argument.
package androidx.activity;

public final class OnBackPressedDispatcher {
    public static Object a(Object d) {
        return java.util.Arrays.asList("OnBackPressedDispatcher.a", d);
    }
}
