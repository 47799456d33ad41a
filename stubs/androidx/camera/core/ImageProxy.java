// Stand-in for CameraX's ImageProxy: one camera frame (bitmap, image, rotation) that counts its close() calls.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.media.Image;

public class ImageProxy {
    public final Bitmap bitmap;
    public final Image image;
    public final int rotationDegrees;
    public int closeCount;

    public ImageProxy(Bitmap bitmap, Image image, int rotationDegrees) {
        this.bitmap = bitmap;
        this.image = image;
        this.rotationDegrees = rotationDegrees;
    }

    public Image getImage() {
        return image;
    }

    // A new bitmap on each call, as the library converts the frame each time.
    public Bitmap toBitmap() {
        return bitmap.copy(bitmap.getConfig(), true);
    }

    public ImageInfo getImageInfo() {
        return () -> rotationDegrees;
    }

    /**
     * Here close only counts the call and leaves the image open, unlike CameraX, where close
     * releases the frame and its image.
     */
    public void close() {
        closeCount++;
    }
}
