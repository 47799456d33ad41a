// Stand-in for CameraX's CapturePipelineImpl: a, c return the call's name and arguments.
package androidx.camera.camera2.impl;

public final class CapturePipelineImpl {
    public static Object a(Object x) {
        return java.util.Arrays.asList("CapturePipelineImpl.a", x);
    }

    public static Object c(Object x) {
        return java.util.Arrays.asList("CapturePipelineImpl.c", x);
    }
}
