// Stand-in for the webview_flutter plugin's PigeonApiDownloadListener: its message handler answers the reply with the call.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public final class PigeonApiDownloadListener {
    public static final class Companion {
        public static void a(PigeonApiDownloadListener api, Object message, BasicMessageChannel.Reply reply) {
            reply.reply(java.util.Arrays.asList("PigeonApiDownloadListener.Companion.a", api, message, reply));
        }
    }
}
