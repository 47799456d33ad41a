// Stand-in for CameraX's ThreadConfigModule: b, g return the call's name and arguments.
package androidx.camera.camera2.pipe.config;

public final class ThreadConfigModule {
    public static Object b(Object x) {
        return java.util.Arrays.asList("ThreadConfigModule.b", x);
    }

    public static Object g(Object x) {
        return java.util.Arrays.asList("ThreadConfigModule.g", x);
    }
}
