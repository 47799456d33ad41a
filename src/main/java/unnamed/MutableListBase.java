/*
 * Adapts AbstractList so subclasses supply getSize and removeAt, and size and remove(int) forward
 * to those.
 */
package unnamed;

import java.util.AbstractList;

public abstract class MutableListBase extends AbstractList {
    // The argument is unused; subclasses pass 0.
    protected MutableListBase(int unused) {
    }

    public abstract int getSize();

    public abstract Object removeAt(int index);

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }
}
