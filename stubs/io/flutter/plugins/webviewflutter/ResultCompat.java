// Stand-in for the webview_flutter plugin's ResultCompat: hands its callback the call.
package io.flutter.plugins.webviewflutter;

import java.util.List;
import unnamed.Function1;

public final class ResultCompat {
    public static final class Companion {
        public static Object a(Function1 callback, Object result) {
            List call = java.util.Arrays.asList("ResultCompat.Companion.a", callback, result);
            callback.invoke(call);
            return call;
        }
    }
}
