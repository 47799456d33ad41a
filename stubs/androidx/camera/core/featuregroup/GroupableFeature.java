// Stand-in for CameraX's GroupableFeature: a returns the call's name and arguments.
package androidx.camera.core.featuregroup;

public final class GroupableFeature {
    public static Object a(Object x) {
        return java.util.Arrays.asList("GroupableFeature.a", x);
    }
}
