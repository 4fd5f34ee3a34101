// Stand-in for kotlin.collections.EmptyList under its renamed names.
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** The shared empty, read-only list; equal to every other empty list. */
@SuppressWarnings("rawtypes")
public class EmptyList extends AbstractList implements RandomAccess, Serializable {
    /** The one instance, of the minified subclass so that every name's constant is the same object. */
    static final mQ SHARED;
    public static final EmptyList INSTANCE;
    public static final EmptyList l;

    // The subclass's field is set here, not by its own initialiser: whichever of the names is
    // touched first, this runs before any of them could read the instance.
    static {
        SHARED = new mQ();
        INSTANCE = SHARED;
        l = SHARED;
        mQ.l = SHARED;
        NoItems.INSTANCE = SHARED;
    }

    EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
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
        return SHARED;
    }

    // Added for the guide's programme lists.

    /** Another name of the one empty list. */
    public static final EmptyList EMPTY = SHARED;
}
