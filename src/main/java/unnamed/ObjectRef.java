/*
 * A mutable box around one object, so code can share a value and replace it.
 */
package unnamed;

public final class ObjectRef {
    public Object value;
}
