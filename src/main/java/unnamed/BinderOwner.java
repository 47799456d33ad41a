/*
 * Subtype of Android's IInterface that adds nothing beyond what IInterface declares.
 */
package unnamed;

import android.os.IInterface;

public interface BinderOwner extends IInterface {
}
