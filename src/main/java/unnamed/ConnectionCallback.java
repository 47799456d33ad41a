package unnamed;

import android.media.browse.MediaBrowser;

/**
 * The framework browser reports to mConnectionCallbackFwk, which hands each event on to the
 * overridable method of the same name.
 */
public class ConnectionCallback {
    public MediaBrowserConnector mConnectionCallbackInternal;
    public final MediaBrowser.ConnectionCallback mConnectionCallbackFwk = new MediaBrowser.ConnectionCallback() {
        @Override
        public void onConnected() {
            ConnectionCallback.this.onConnected();
        }

        @Override
        public void onConnectionSuspended() {
            ConnectionCallback.this.onConnectionSuspended();
        }

        @Override
        public void onConnectionFailed() {
            ConnectionCallback.this.onConnectionFailed();
        }
    };

    public void setInternalConnectionCallback(MediaBrowserConnector browser) {
        this.mConnectionCallbackInternal = browser;
    }

    public void onConnected() {
    }

    public void onConnectionSuspended() {
    }

    public void onConnectionFailed() {
    }
}
