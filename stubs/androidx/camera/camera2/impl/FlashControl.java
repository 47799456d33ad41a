// Stand-in for CameraX's FlashControl: a, c return the call's name and arguments.
package androidx.camera.camera2.impl;

public final class FlashControl {
    public static Object a(Object x) {
        return java.util.Arrays.asList("FlashControl.a", x);
    }

    public static Object c(Object x) {
        return java.util.Arrays.asList("FlashControl.c", x);
    }
}
