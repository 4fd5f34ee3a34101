// Stand-in for kotlin.collections.AbstractList's iterator (IteratorImpl) under a renamed name.
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Walks a list from a start index to its end. */
public class Iterator2 implements Iterator<Object> {
    protected final List<?> list;
    protected int index;

    public Iterator2(int index, List<?> list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
