// Stand-in for CameraX's RequestCloseById: a type the dispatchers cast to.
package androidx.camera.camera2.pipe.compat;

public final class RequestCloseById {
}
