// Stand-in for androidx.credentials's SignalCredentialStateController: d answers the callback with the list naming the call.
package androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate;

import java.util.Arrays;
import unnamed.Function1;

public final class SignalCredentialStateController {
    public static void d(Function1 callback, Object value) {
        callback.invoke(Arrays.asList("SignalCredentialStateController.d", callback, value));
    }
}
