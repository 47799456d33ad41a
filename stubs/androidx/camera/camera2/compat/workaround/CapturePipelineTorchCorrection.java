// Stand-in for CameraX's CapturePipelineTorchCorrection: a returns the call's name and arguments.
package androidx.camera.camera2.compat.workaround;

public final class CapturePipelineTorchCorrection {
    public static Object a(Object x) {
        return java.util.Arrays.asList("CapturePipelineTorchCorrection.a", x);
    }
}
