// Stand-in for the webview_flutter plugin's PigeonApiCustomViewCallback: its message handler answers the reply with the call.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public final class PigeonApiCustomViewCallback {
    public static final class Companion {
        public static void a(PigeonApiCustomViewCallback api, Object message, BasicMessageChannel.Reply reply) {
            reply.reply(java.util.Arrays.asList("PigeonApiCustomViewCallback.Companion.a", api, message, reply));
        }
    }
}
