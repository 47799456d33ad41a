// Stand-in for androidx.lifecycle's CoroutineLiveData: a names the call with its argument.
package androidx.lifecycle;

public final class CoroutineLiveData {
    public static Object a(Object d) {
        return java.util.Arrays.asList("CoroutineLiveData.a", d);
    }
}
