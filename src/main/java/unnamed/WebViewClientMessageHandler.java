package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiWebViewClient;

public final class WebViewClientMessageHandler implements BasicMessageChannel.MessageHandler {

    public final byte mode;

    public final PigeonApiWebViewClient client;

    public WebViewClientMessageHandler(PigeonApiWebViewClient pigeonApiWebViewClient, byte mode) {
        this.mode = mode;
        this.client = pigeonApiWebViewClient;
    }

    @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // Mode 0 routes the message to handler a. Every other mode routes it to handler b.
        byte mode = this.mode;
        PigeonApiWebViewClient pigeonApiWebViewClient = this.client;
        switch (mode) {
            // The client and the reply pass through unchanged. The reply must still be answered by
            // the chosen handler.
            case 0:
                ((PigeonApiWebViewClient.Companion) null).a(pigeonApiWebViewClient, message, reply);
                return;
            default:
                ((PigeonApiWebViewClient.Companion) null).b(pigeonApiWebViewClient, message, reply);
                return;
        }
    }
}
