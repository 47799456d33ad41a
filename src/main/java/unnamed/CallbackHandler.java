package unnamed;

public final class CallbackHandler {
    public final MediaBrowserImpl browser;

    public CallbackHandler(MediaBrowserImpl browser) {
        this.browser = browser;
    }
}
