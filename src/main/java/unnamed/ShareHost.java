/*
 * Mutable holder of an Android context and an optional activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ShareHost {
    public Context context;
    // Preferred over context when attached.
    public Activity activity;
}
