// Stand-in for the webview_flutter plugin's WebViewClientProxyApi: its client's request calls, named with their arguments.
package io.flutter.plugins.webviewflutter;

import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public final class WebViewClientProxyApi {
    public static final class WebViewClientImpl {
        public static Object e(WebViewClientImpl client, WebView view, WebResourceRequest request) {
            return java.util.Arrays.asList("WebViewClientProxyApi.WebViewClientImpl.e", client, view, request);
        }

        public static Object s(WebViewClientImpl client, WebView view, ClientCertRequest request) {
            return java.util.Arrays.asList("WebViewClientProxyApi.WebViewClientImpl.s", client, view, request);
        }
    }
}
