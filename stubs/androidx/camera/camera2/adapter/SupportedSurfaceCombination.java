// Stand-in for CameraX's SupportedSurfaceCombination: b returns the call's name and arguments.
package androidx.camera.camera2.adapter;

public final class SupportedSurfaceCombination {
    public static Object b(Object x, Object y) {
        return java.util.Arrays.asList("SupportedSurfaceCombination.b", x, y);
    }
}
