/*
 * Keeps only the session; it has no behaviour of its own.
 */
package unnamed;

// Owner of the zoom callback: CallbackDispatcher.setZoom reaches the session's camera through it.
public final class ScannerHandler {
    public final ScannerSession session;

    public ScannerHandler(ScannerSession session) {
        this.session = session;
    }
}
