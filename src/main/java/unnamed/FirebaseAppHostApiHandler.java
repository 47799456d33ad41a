/*
 * Channel handler bound to one FirebaseAppHostApi that passes each incoming message and its reply
 * to a Companion helper chosen by mode.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.core.FirebaseAppHostApi;

public final class FirebaseAppHostApiHandler implements BasicMessageChannel.MessageHandler {
    public final byte mode;
    public final FirebaseAppHostApi api;

    public FirebaseAppHostApiHandler(FirebaseAppHostApi api, byte mode) {
        this.mode = mode;
        this.api = api;
    }

    @Override
    public final void onMessage(Object msg, BasicMessageChannel.Reply callback) {
        // Mode 0 uses c and mode 1 uses g; every other mode uses b. Answering the reply is left to
        // the helper.
        switch (this.mode) {
            case 0:
                FirebaseAppHostApi.Companion.c(this.api, msg, callback);
                break;
            case 1:
                FirebaseAppHostApi.Companion.g(this.api, msg, callback);
                break;
            default:
                FirebaseAppHostApi.Companion.b(this.api, msg, callback);
                break;
        }
    }
}
