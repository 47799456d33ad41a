package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;

public final class WindowInfo extends HashMap {
    /**
     * The rect always starts at the origin. The right and bottom edges become its width and
     * height.
     */
    public WindowInfo(long hWnd, long id, long windowId, int right, int bottom)
    {
        put("handle", hWnd);
        put("id", id);
        put("wid", windowId);

        // rect
        AbstractMap r = new PropertyMap();
        Integer zero = 0;
        r.put("left", zero);
        r.put("top", zero);
        r.put("width", right);
        r.put("height", bottom);
        put("rect", r);
    }
}
