/*
 * Concrete empty subclass that lets BatchedRequest records be instantiated.
 */
package unnamed;

public final class BatchedRequestValue extends BatchedRequest {
}
