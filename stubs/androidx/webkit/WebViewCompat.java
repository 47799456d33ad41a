// Stand-in for androidx.webkit's WebViewCompat: b and c answer the callback with a result holding the list naming the call.
package androidx.webkit;

import android.content.Context;
import java.util.Arrays;

public final class WebViewCompat {
    public interface WebViewStartUpCallback {
        void onSuccess(WebViewStartUpResult result);
    }

    public static void b(WebViewStartUpConfig config, WebViewStartUpCallback callback, Context context) {
        callback.onSuccess(new WebViewStartUpResult(Arrays.asList("WebViewCompat.b", config, callback, context)));
    }

    public static void c(WebViewStartUpCallback callback, WebViewStartUpResult result) {
        callback.onSuccess(new WebViewStartUpResult(Arrays.asList("WebViewCompat.c", callback, result)));
    }
}
