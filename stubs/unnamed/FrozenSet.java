// Stand-in for Guava's ImmutableSet (as the component's generated code uses it) under its renamed name.
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * An immutable set that keeps the order its elements were given in; the component builds its
 * multibound sets with it. Null elements are refused.
 */
public abstract class FrozenSet extends AbstractSet<Object> {
    /** The largest hash table the set type would allocate; kept for the generated code that reads it. */
    public static final int maxTableSize = 1 << 30;

    FrozenSet() {
    }

    /** A set of the first {@code count} elements, duplicates dropped. */
    public static FrozenSet construct(int count, Object... elements) {
        if (count < 0 || count > elements.length) {
            throw new IllegalArgumentException("count " + count + " for " + elements.length + " elements");
        }
        if (count == 0) {
            return ArrayFrozenSet.EMPTY;
        }
        LinkedHashSet<Object> unique = new LinkedHashSet<>();
        for (int i = 0; i < count; i++) {
            Object element = elements[i];
            if (element == null) {
                throw new NullPointerException("at index " + i);
            }
            unique.add(element);
        }
        return new ArrayFrozenSet(unique.toArray());
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
