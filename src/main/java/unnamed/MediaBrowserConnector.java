/*
 * Sets up a framework MediaBrowser for a given service component, with an extras bundle that
 * carries client version 1 and the calling process id. The supplied callback is linked back to
 * this connector before the browser is built with the callback's framework connection callback.
 * mHandler and mSubscriptions are created up front; the service binder wrappers and the session
 * token start null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.collection.ArrayMap;

public final class MediaBrowserConnector implements MediaBrowserImpl {
    public final Context mContext;
    public final MediaBrowser mFwkBrowser;
    public final CallbackHandler mHandler = new CallbackHandler(this);
    public final ArrayMap mSubscriptions = new ArrayMap();
    public final Bundle mExtras;
    public Messenger mServiceBinderWrapper;
    public StorageHelper mServiceBinderWrapper2;
    public MediaSessionCompat$Token mMediaSessionToken;

    public MediaBrowserConnector(Context context, ComponentName serviceComponent, ConnectionCallback callback) {
        this.mContext = context;
        this.mExtras = new Bundle();
        this.mExtras.putInt("extra_client_version", 1);
        this.mExtras.putInt("extra_calling_pid", android.os.Process.myPid());
        callback.setInternalConnectionCallback(this);
        this.mFwkBrowser = new MediaBrowser(context, serviceComponent, callback.mConnectionCallbackFwk, this.mExtras);
    }
}
