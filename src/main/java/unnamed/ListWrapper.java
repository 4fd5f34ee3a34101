/*
 * Sequential list view over a backing list. Elements are read through a MappedListIterator that
 * applies the transform. Size, emptiness and range removal go straight to the backing list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class ListWrapper extends AbstractSequentialList implements Serializable {
    public final AbstractCollection delegate;
    public final ElementTransform transform;

    public ListWrapper(List list, ElementTransform f) {
        // Throws NullPointerException on a null list before any field is set.
        list.getClass();
        // The backing list must also be an AbstractCollection, or the cast fails.
        this.delegate = (AbstractCollection) list;
        this.transform = f;
    }

    @Override
    public final boolean isEmpty() {
        return ((List) this.delegate).isEmpty();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new MappedListIterator(this, ((List) this.delegate).listIterator(index), 1);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ((List) this.delegate).subList(i, i2).clear();
    }

    @Override
    public final int size() {
        return ((List) this.delegate).size();
    }
}
