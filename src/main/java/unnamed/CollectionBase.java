/*
 * Base for collections that format themselves like a list, with each element rendered by
 * DispatchFunction op 0.
 */
package unnamed;

import java.util.AbstractCollection;

public abstract class CollectionBase extends AbstractCollection {
    @Override
    public String toString() {
        // DispatchFunction 0 prints this collection inside itself as "(this Collection)".
        DispatchFunction element = new DispatchFunction(this, (byte) 0);
        StringBuilder text = new StringBuilder("[");
        String separator = "";
        // The separator is empty before the first element, so an empty collection prints [] and
        // two elements print [a, b].
        for (Object o : this) {
            text.append(separator).append(element.invoke(o));
            separator = ", ";
        }
        return text.append(']').toString();
    }
}
