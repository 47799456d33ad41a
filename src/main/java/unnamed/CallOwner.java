/*
 * Holds one coroutine Context, this package's type rather than Android's.
 */
package unnamed;

public class CallOwner {
    public final Context context;

    public CallOwner(Context context) {
        this.context = context;
    }
}
