// Stand-in for the webview_flutter plugin's JavaScriptChannel: its result call, named with its argument.
package io.flutter.plugins.webviewflutter;

public final class JavaScriptChannel {
    public static Object b(Object result) {
        return java.util.Arrays.asList("JavaScriptChannel.b", result);
    }
}
