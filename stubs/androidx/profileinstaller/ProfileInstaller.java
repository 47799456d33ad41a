// Stand-in for androidx.profileinstaller's ProfileInstaller: a and b answer the callback with the list naming the call.
package androidx.profileinstaller;

import java.util.Arrays;

public final class ProfileInstaller {
    /**
     * Only onResultReceived is declared here, while the library's callback also declares
     * onDiagnosticReceived.
     */
    public interface DiagnosticsCallback {
        void onResultReceived(int code, Object data);
    }

    public static void a(DiagnosticsCallback callback, int code, Object data) {
        callback.onResultReceived(code, Arrays.asList("ProfileInstaller.a", callback, code, data));
    }

    public static void b(DiagnosticsCallback callback, int code, Object data) {
        callback.onResultReceived(code, Arrays.asList("ProfileInstaller.b", callback, code, data));
    }
}
