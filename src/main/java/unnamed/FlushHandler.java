/*
 * Adds no members to Flushable; it only names a narrower type.
 */
package unnamed;

public interface FlushHandler extends Flushable {
}
