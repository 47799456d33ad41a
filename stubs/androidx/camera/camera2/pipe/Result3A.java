// Stand-in for CameraX's Result3A: a type the dispatchers cast to.
package androidx.camera.camera2.pipe;

public final class Result3A {
}
