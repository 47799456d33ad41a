// Stand-in for the webview_flutter plugin's PigeonApiWebViewClient: its message handlers answer the reply with the call.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public final class PigeonApiWebViewClient {
    public static final class Companion {
        public static void a(PigeonApiWebViewClient api, Object message, BasicMessageChannel.Reply reply) {
            reply.reply(java.util.Arrays.asList("PigeonApiWebViewClient.Companion.a", api, message, reply));
        }

        public static void b(PigeonApiWebViewClient api, Object message, BasicMessageChannel.Reply reply) {
            reply.reply(java.util.Arrays.asList("PigeonApiWebViewClient.Companion.b", api, message, reply));
        }
    }
}
