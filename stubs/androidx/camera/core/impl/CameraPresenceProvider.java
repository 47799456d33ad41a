// Stand-in for CameraX's CameraPresenceProvider: j is a library step with no effect here.
package androidx.camera.core.impl;

public final class CameraPresenceProvider {
    public static void j(Object x, Object y, Object z) {
    }
}
