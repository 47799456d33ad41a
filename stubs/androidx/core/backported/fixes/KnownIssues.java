// Stand-in for androidx.core's KnownIssues: a(), b() and c() name the call.
package androidx.core.backported.fixes;

import java.util.Arrays;

public final class KnownIssues {
    public static Object a() {
        return Arrays.asList("KnownIssues.a");
    }

    public static Object b() {
        return Arrays.asList("KnownIssues.b");
    }

    public static Object c() {
        return Arrays.asList("KnownIssues.c");
    }
}
