// Stand-in for CameraX's CameraGraph: a type the dispatchers cast to, with its Config.
package androidx.camera.camera2.pipe;

public final class CameraGraph {
    public static final class Config {
    }
}
