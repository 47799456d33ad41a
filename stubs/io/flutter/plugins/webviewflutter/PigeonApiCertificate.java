// Stand-in for the webview_flutter plugin's PigeonApiCertificate: its message handler answers the reply with the call.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public final class PigeonApiCertificate {
    public static final class Companion {
        public static void a(PigeonApiCertificate api, Object message, BasicMessageChannel.Reply reply) {
            reply.reply(java.util.Arrays.asList("PigeonApiCertificate.Companion.a", api, message, reply));
        }
    }
}
