// Stand-in for androidx.webkit's WebViewStartUpConfig: a start-up configuration handed to WebViewCompat.b.
package androidx.webkit;

public final class WebViewStartUpConfig {
}
