// Stand-in for CameraX's TorchControl: a returns the call's name and arguments.
package androidx.camera.camera2.impl;

public final class TorchControl {
    public static Object a(Object x, Object y) {
        return java.util.Arrays.asList("TorchControl.a", x, y);
    }
}
