/*
 * Immutable holder of an Android Context that is fixed at construction and does no lookup itself.
 */
package unnamed;

import android.content.Context;

// Gives SupplierDispatch op 15 the context whose camera service it returns.
public final class CameraManagerProvider {
    public final Context context;

    public CameraManagerProvider(Context context) {
        this.context = context;
    }
}
