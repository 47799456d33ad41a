// Stand-in for CameraX's CameraCallbackMap: j returns the call's name and arguments.
package androidx.camera.camera2.impl;

public final class CameraCallbackMap {
    public static Object j() {
        return java.util.Arrays.asList("CameraCallbackMap.j");
    }
}
