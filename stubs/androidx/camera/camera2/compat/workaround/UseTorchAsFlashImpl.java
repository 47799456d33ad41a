// Stand-in for CameraX's UseTorchAsFlashImpl: a returns the call's name and arguments.
package androidx.camera.camera2.compat.workaround;

public final class UseTorchAsFlashImpl {
    public static Object a(Object x) {
        return java.util.Arrays.asList("UseTorchAsFlashImpl.a", x);
    }
}
