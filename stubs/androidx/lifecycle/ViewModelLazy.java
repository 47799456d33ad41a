// Stand-in for androidx.lifecycle's ViewModelLazy: a() names the call.
package androidx.lifecycle;

public final class ViewModelLazy {
    public static Object a() {
        return java.util.Arrays.asList("ViewModelLazy.a");
    }
}
