/*
 * Play Core success listener with an empty callback body.
 */
package unnamed;

import com.google.android.play.core.tasks.OnSuccessListener;

public final class SuccessListener implements OnSuccessListener {
    // The result is ignored.
    @Override
    public final void onSuccess(Object object) {
    }
}
