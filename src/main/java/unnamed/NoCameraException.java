package unnamed;

// A zoom asked for while no camera is bound.
public final class NoCameraException extends Exception {
}
