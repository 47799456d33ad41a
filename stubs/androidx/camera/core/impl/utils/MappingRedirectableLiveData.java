// Stand-in for CameraX's MappingRedirectableLiveData: a has no effect here; c returns the call's name and arguments.
package androidx.camera.core.impl.utils;

public final class MappingRedirectableLiveData {
    public static void a(Object x, Object y, Object z) {
    }

    public static Object c(Object x, Object y) {
        return java.util.Arrays.asList("MappingRedirectableLiveData.c", x, y);
    }
}
