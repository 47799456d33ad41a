// Stand-in for CameraX's ScreenFlashWrapper: a is a library step with no effect here.
package androidx.camera.core.internal;

public final class ScreenFlashWrapper {
    public static void a(Object x) {
    }
}
