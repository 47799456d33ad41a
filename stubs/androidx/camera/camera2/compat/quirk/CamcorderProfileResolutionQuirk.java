// Stand-in for CameraX's CamcorderProfileResolutionQuirk: a returns the call's name and arguments.
package androidx.camera.camera2.compat.quirk;

public final class CamcorderProfileResolutionQuirk {
    public static Object a(Object x) {
        return java.util.Arrays.asList("CamcorderProfileResolutionQuirk.a", x);
    }
}
