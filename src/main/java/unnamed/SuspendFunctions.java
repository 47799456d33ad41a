package unnamed;

import android.graphics.Bitmap;

public final class SuspendFunctions {
    private SuspendFunctions() {
    }

    // A copy of the frame, so that the caller may recycle the original.
    public static Object transformBitmap(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), false);
    }
}
