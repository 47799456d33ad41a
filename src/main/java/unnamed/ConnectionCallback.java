/*
 * Exposes one fixed framework callback through mConnectionCallbackFwk.
 * setInternalConnectionCallback accepts a connector but stores nothing.
 */
package unnamed;

import android.media.browse.MediaBrowser;

// Nothing in the app listens for connection events, so the framework callback keeps its no-op defaults.
public final class ConnectionCallback {
    public final MediaBrowser.ConnectionCallback mConnectionCallbackFwk = new MediaBrowser.ConnectionCallback() {
    };

    public void setInternalConnectionCallback(MediaBrowserConnector browser) {
    }
}
