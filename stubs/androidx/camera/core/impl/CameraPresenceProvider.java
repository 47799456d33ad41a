// Stand-in for CameraX's CameraPresenceProvider: j answers the observer with the call's name and arguments.
package androidx.camera.core.impl;

import androidx.lifecycle.Observer;

public final class CameraPresenceProvider {
    public static void j(Object x, Observer y, Object z) {
        y.onChanged(java.util.Arrays.asList("CameraPresenceProvider.j", x, y, z));
    }
}
