// Stand-in for androidx.activity's ActivityResultCallerLauncher: a names the call with its argument.
package androidx.activity.result;

public final class ActivityResultCallerLauncher {
    public static Object a(Object l) {
        return java.util.Arrays.asList("ActivityResultCallerLauncher.a", l);
    }
}
