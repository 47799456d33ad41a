// Stand-in for androidx.webkit's WebViewStartUpResult: a start-up result holding the answer in value.
package androidx.webkit;

public final class WebViewStartUpResult {
    public final Object value;

    public WebViewStartUpResult(Object value) {
        this.value = value;
    }
}
