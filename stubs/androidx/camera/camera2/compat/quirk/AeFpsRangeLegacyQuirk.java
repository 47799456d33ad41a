// Stand-in for CameraX's AeFpsRangeLegacyQuirk: a returns the call's name and arguments.
package androidx.camera.camera2.compat.quirk;

public final class AeFpsRangeLegacyQuirk {
    public static Object a(Object x, Object y) {
        return java.util.Arrays.asList("AeFpsRangeLegacyQuirk.a", x, y);
    }
}
