package unnamed;

/**
 * Empty interface that declares no methods or constants of its own.
 */
public interface CameraContinuation {
}
