/*
 * Takes a MediaBrowserImpl in its constructor but keeps no reference to it.
 */
package unnamed;

public final class CallbackHandler {
    public CallbackHandler(MediaBrowserImpl browser) {
    }
}
