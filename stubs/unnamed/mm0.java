// Stand-in for kotlin.collections.builders.ListBuilder under its minified name.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * The list that Kotlin's buildList fills: mutable until {@link #build()}, read-only after, and
 * the built list is the builder itself.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class mm0 extends AbstractList implements RandomAccess, java.io.Serializable {
    private final ArrayList elements;
    private boolean built;

    public mm0() {
        this(10);
    }

    public mm0(int initialCapacity) {
        elements = new ArrayList(initialCapacity);
    }

    /** Ends building: from now on the list is read-only. */
    public mm0 build() {
        built = true;
        return this;
    }

    private void checkMutable() {
        if (built) {
            throw new UnsupportedOperationException("The list is built and read-only");
        }
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        modCount++;
        return elements.remove(index);
    }
}
