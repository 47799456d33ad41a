/*
 * Interface with no methods; it declares a type only.
 */
package unnamed;

public interface CallBody {
}
