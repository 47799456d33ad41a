/*
 * Builds a map that describes a window: handle, id and wid entries, plus a nested rect map whose
 * origin is fixed at zero.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;

public final class WindowInfo extends HashMap {
    public WindowInfo(long handle, long id, long windowId, int right, int bottom)
    {
        put("handle", handle);
        put("id", id);
        put("wid", windowId);

        // rect
        AbstractMap rect = new PropertyMap();
        Integer zero = 0;
        rect.put("left", zero);
        rect.put("top", zero);
        // With left and top fixed at 0, width and height are simply the right and bottom
        // arguments, so right 800 gives width 800.
        rect.put("width", right);
        rect.put("height", bottom);
        put("rect", rect);
    }
}
