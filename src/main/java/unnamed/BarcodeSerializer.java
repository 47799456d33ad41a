/*
 * Converts an ML Kit Barcode into a HashMap with two entries, rawValue and format. The class
 * cannot be instantiated.
 */
package unnamed;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.HashMap;
import java.util.Map;

// A scanned barcode as a plain map of its fields.
public final class BarcodeSerializer {
    private BarcodeSerializer() {
    }

    public static Object serialize(Barcode barcode) {
        Map<String, Object> map = new HashMap<>();
        // HashMap accepts a null raw value, so it is stored as it is.
        map.put("rawValue", barcode.getRawValue());
        map.put("format", barcode.getFormat());
        return map;
    }
}
