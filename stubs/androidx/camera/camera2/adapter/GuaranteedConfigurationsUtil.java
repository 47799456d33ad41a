// Stand-in for CameraX's GuaranteedConfigurationsUtil: b, a return the call's name and arguments.
package androidx.camera.camera2.adapter;

public final class GuaranteedConfigurationsUtil {
    public static Object b() {
        return java.util.Arrays.asList("GuaranteedConfigurationsUtil.b");
    }

    public static Object a() {
        return java.util.Arrays.asList("GuaranteedConfigurationsUtil.a");
    }
}
