// Stand-in for androidx.core's KnownIssue: a() names the call.
package androidx.core.backported.fixes;

public final class KnownIssue {
    public static Object a() {
        return java.util.Arrays.asList("KnownIssue.a");
    }
}
