// Stand-in for kotlin.collections.EmptyList under a renamed name.
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** The shared empty, read-only list under another name; equal to every other empty list. */
@SuppressWarnings("rawtypes")
public final class NoItems extends AbstractList implements RandomAccess, Serializable {
    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof List && ((List<?>) other).isEmpty();
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
