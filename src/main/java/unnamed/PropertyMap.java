package unnamed;

import java.util.LinkedHashMap;

// Keeps the properties in the order they were put.
public final class PropertyMap extends LinkedHashMap {
}
