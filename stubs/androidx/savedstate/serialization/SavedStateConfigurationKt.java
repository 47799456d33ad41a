// Stand-in for androidx.savedstate's SavedStateConfigurationKt: a names the call with its argument.
package androidx.savedstate.serialization;

public final class SavedStateConfigurationKt {
    public static Object a(Object encoders) {
        return java.util.Arrays.asList("SavedStateConfigurationKt.a", encoders);
    }
}
