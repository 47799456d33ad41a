// Stand-in for the webview_flutter plugin's PigeonApiGeolocationPermissionsCallback: its message handler answers the reply with the call.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public final class PigeonApiGeolocationPermissionsCallback {
    public static final class Companion {
        public static void a(PigeonApiGeolocationPermissionsCallback api, Object message, BasicMessageChannel.Reply reply) {
            reply.reply(java.util.Arrays.asList("PigeonApiGeolocationPermissionsCallback.Companion.a", api, message, reply));
        }
    }
}
