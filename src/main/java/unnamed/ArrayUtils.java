package unnamed;

// The same thing as ArrayHelpers.
public final class ArrayUtils extends ArrayHelpers {
}
