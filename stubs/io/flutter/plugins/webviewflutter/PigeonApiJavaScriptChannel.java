// Stand-in for the webview_flutter plugin's PigeonApiJavaScriptChannel: its message handler answers the reply with the call.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public final class PigeonApiJavaScriptChannel {
    public static final class Companion {
        public static void a(PigeonApiJavaScriptChannel api, Object message, BasicMessageChannel.Reply reply) {
            reply.reply(java.util.Arrays.asList("PigeonApiJavaScriptChannel.Companion.a", api, message, reply));
        }
    }
}
