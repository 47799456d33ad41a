// Stand-in for androidx.activity's ActivityResultRegistry: a() names the call.
package androidx.activity.result;

public final class ActivityResultRegistry {
    public static Object a() {
        return java.util.Arrays.asList("ActivityResultRegistry.a");
    }
}
