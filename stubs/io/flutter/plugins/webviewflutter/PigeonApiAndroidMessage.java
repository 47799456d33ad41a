// Stand-in for the webview_flutter plugin's PigeonApiAndroidMessage: its message handler answers the reply with the call.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public final class PigeonApiAndroidMessage {
    public static final class Companion {
        public static void a(PigeonApiAndroidMessage api, Object message, BasicMessageChannel.Reply reply) {
            reply.reply(java.util.Arrays.asList("PigeonApiAndroidMessage.Companion.a", api, message, reply));
        }
    }
}
