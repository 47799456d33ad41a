/*
 * A mutable public box; set simply overwrites the held value.
 */
package unnamed;

public final class ResettableHolder {
    public Object value;

    public void set(Object value) {
        this.value = value;
    }
}
