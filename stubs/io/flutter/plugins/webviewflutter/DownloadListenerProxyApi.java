// Stand-in for the webview_flutter plugin's DownloadListenerProxyApi: its listener's result call, named with its argument.
package io.flutter.plugins.webviewflutter;

public final class DownloadListenerProxyApi {
    public static final class DownloadListenerImpl {
        public static Object a(Object result) {
            return java.util.Arrays.asList("DownloadListenerProxyApi.DownloadListenerImpl.a", result);
        }
    }
}
