// Stand-in for kotlin.collections.EmptySet under its renamed name.
package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** The shared empty, read-only set; equal to every other empty set. */
@SuppressWarnings("rawtypes")
public class EmptySet extends AbstractSet implements Serializable {
    /** The one instance, of the minified subclass so that every name's constant is the same object. */
    static final rQ SHARED;
    public static final EmptySet INSTANCE;

    // The subclass's field is set here, not by its own initialiser: whichever of the names is
    // touched first, this runs before any of them could read the instance.
    static {
        SHARED = new rQ();
        INSTANCE = SHARED;
        rQ.l = SHARED;
    }

    EmptySet() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Set && ((Set<?>) other).isEmpty();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return SHARED;
    }
}
