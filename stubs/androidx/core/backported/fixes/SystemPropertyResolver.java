// Stand-in for androidx.core's SystemPropertyResolver: a names the call with its argument.
package androidx.core.backported.fixes;

public final class SystemPropertyResolver {
    public static Object a(Object r) {
        return java.util.Arrays.asList("SystemPropertyResolver.a", r);
    }
}
