/*
 * Read-only ListIterator over a MessageQueue. A cursor moves forward with next and back with
 * previous, while add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends BaseIterator implements ListIterator {

    /**
     * Size is captured once at construction, and hasNext compares against this copy.
     */
    public final int size;
    /**
     * Cursor sits between elements: next returns the element at position and then increments it;
     * previous decrements first and then returns. From position 2, next returns element 2, and a
     * following previous returns element 2 again.
     */
    public int position;
    public final MessageQueue list;

    public ImmutableListIterator(MessageQueue list, int index) {
        super();
        int size = list.size();
        // gi0.s receives the start index and the size before any field is set.
        gi0.s(index, size);
        this.size = size;
        this.position = index;
        this.list = list;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.position;
        this.position = i + 1;
        return elementAt(i);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.position - 1;
        this.position = i;
        return elementAt(i);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
