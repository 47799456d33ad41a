// Stand-in for CameraX's CameraQuirks: a returns the call's name and arguments.
package androidx.camera.camera2.compat.quirk;

public final class CameraQuirks {
    public static Object a(Object x) {
        return java.util.Arrays.asList("CameraQuirks.a", x);
    }
}
