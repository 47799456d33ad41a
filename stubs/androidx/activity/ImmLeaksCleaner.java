// Stand-in for androidx.activity's ImmLeaksCleaner: a() names the call.
package androidx.activity;

public final class ImmLeaksCleaner {
    public static Object a() {
        return java.util.Arrays.asList("ImmLeaksCleaner.a");
    }
}
