/*
 * Collection view over an IndexedList's values in which reads, size, clear and removals go
 * straight to the list, while add and addAll always throw UnsupportedOperationException.
 * Membership tests and single removals find a value through indexOfValue, where a negative index
 * means absent. Bulk removals walk the list by position and delete in place, so nothing is copied
 * except by the toArray methods.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class IndexedListCollection implements Collection {
    public final IndexedList list;

    public IndexedListCollection(IndexedList list) {
        this.list = list;
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.list.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.list.indexOfValue(obj) >= 0;
    }

    @Override
    public boolean containsAll(Collection collection) {
        // Stops at the first element that is not contained and returns false; an empty argument
        // collection yields true.
        Iterator it = collection.iterator();
        while (true) {
            if (!it.hasNext()) {
                return true;
            }
            if (!contains(it.next())) {
                break;
            }
        }
        return false;
    }

    @Override
    public boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new IndexedIterator(this.list, 1);
    }

    @Override
    public boolean remove(Object obj) {
        // Removes only the one position indexOfValue reports, so other equal values stay in the
        // list.
        IndexedStore store = this.list;
        int index = store.indexOfValue(obj);
        if (index >= 0) {
            store.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection collection) {
        IndexedStore store = this.list;
        int count = store.count;
        boolean removed = false;
        // After each removal the index is stepped back and count reduced, so the same position is
        // checked again and the loop stays within the shrunk size; this relies on removeAt moving
        // later values down. For values [a, b, c] and {a, b}: index 0 removes a, index 0 again
        // removes b, then c stays.
        for (int index = 0; index < count; index++) {
            if (collection.contains(store.valueAt(index))) {
                store.removeAt(index);
                index--;
                count--;
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public boolean retainAll(Collection collection) {
        IndexedStore store = this.list;
        int count = store.count;
        boolean removed = false;
        // Same walk as removeAll with the test inverted; the result is true only if some value was
        // removed.
        for (int index = 0; index < count; index++) {
            if (!collection.contains(store.valueAt(index))) {
                store.removeAt(index);
                index--;
                count--;
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public int size() {
        return this.list.count;
    }

    @Override
    public Object[] toArray() {
        IndexedStore store = this.list;
        int count = store.count;
        Object[] values = new Object[count];
        for (int index = 0; index < count; index++) {
            values[index] = store.valueAt(index);
        }
        return values;
    }

    @Override
    public Object[] toArray(Object[] values) {
        IndexedStore store = this.list;
        int count = store.count;
        // A too-small array is replaced by a new one of the same component type sized exactly
        // count; a big enough one is filled in place and returned.
        if (values.length < count) {
            values = (Object[]) Array.newInstance(values.getClass().getComponentType(), count);
        }
        for (int index = 0; index < count; index++) {
            values[index] = store.valueAt(index);
        }
        // With room left, the slot just after the last value is set to null as the Collection
        // contract asks; an array of 5 holding 3 values gets index 3 nulled and index 4 left as it
        // was.
        if (values.length > count) {
            values[count] = null;
        }
        return values;
    }
}
