// Stand-in for Guava's RegularImmutableSet under its renamed name.
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/** The array-backed {@link FrozenSet}; {@link #EMPTY} is the shared empty set. */
public final class ArrayFrozenSet extends FrozenSet {
    public static final ArrayFrozenSet EMPTY = new ArrayFrozenSet(new Object[0]);

    private final Object[] elements;

    ArrayFrozenSet(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(elements).iterator();
    }

    @Override
    public int size() {
        return elements.length;
    }
}
