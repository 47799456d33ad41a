/*
 * A single-method contract: implementers do their teardown in dispose.
 */
package unnamed;

public interface DisposableResource {
    void dispose();
}
