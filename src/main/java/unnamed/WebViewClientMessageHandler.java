/*
 * Routes each message arriving on a Flutter message channel, with its reply callback, to one of
 * two PigeonApiWebViewClient.Companion handlers for a single bound client, chosen by the mode
 * byte.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiWebViewClient;

public final class WebViewClientMessageHandler implements BasicMessageChannel.MessageHandler {

    public final byte mode;

    public final PigeonApiWebViewClient client;

    public WebViewClientMessageHandler(PigeonApiWebViewClient client, byte mode) {
        this.mode = mode;
        this.client = client;
    }

    @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // Mode 0 goes to handler a; every other value goes to handler b.
        switch (this.mode) {
            case 0:
                PigeonApiWebViewClient.Companion.a(this.client, message, reply);
                return;
            default:
                PigeonApiWebViewClient.Companion.b(this.client, message, reply);
                return;
        }
    }
}
