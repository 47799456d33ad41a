// Stand-in for the webview_flutter plugin's PigeonApiWebViewFeature: its message handler answers the reply with the call.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public final class PigeonApiWebViewFeature {
    public static final class Companion {
        public static void a(PigeonApiWebViewFeature api, Object message, BasicMessageChannel.Reply reply) {
            reply.reply(java.util.Arrays.asList("PigeonApiWebViewFeature.Companion.a", api, message, reply));
        }
    }
}
