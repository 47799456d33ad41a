// Stand-in for CameraX's BackportedFixQuirk: a returns the call's name and arguments.
package androidx.camera.core.internal.compat.quirk;

public final class BackportedFixQuirk {
    public static Object a() {
        return java.util.Arrays.asList("BackportedFixQuirk.a");
    }
}
