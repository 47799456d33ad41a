// Stand-in for androidx.lifecycle's CreationExtrasKt: a names the call with its argument.
package androidx.lifecycle.viewmodel;

public final class CreationExtrasKt {
    public static Object a(Object extras) {
        return java.util.Arrays.asList("CreationExtrasKt.a", extras);
    }
}
