/*
 * Abstract transport info whose builder() hands out a fresh BackendContextBuilder each time.
 */
package unnamed;

public abstract class BackendContext extends TransportInfo {
    public static BackendContextBuilder builder() {
        return new BackendContextBuilder();
    }
}
