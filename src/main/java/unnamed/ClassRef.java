package unnamed;

// A reference to a class.
public interface ClassRef {
}
