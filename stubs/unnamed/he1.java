// Stand-in for kotlin.collections.builders.SetBuilder (buildSet's builder) under its minified name he1.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** A set over a {@link qt0} map's keys ({@link #l}); {@link #m} is the empty set that building an empty one gives. */
public final class he1 extends AbstractSet<Object> {
    public static final he1 m = new he1(new qt0().b());

    public final qt0 l;

    public he1(qt0 backing) {
        this.l = backing;
    }

    public he1() {
        this(new qt0());
    }

    @Override
    public boolean add(Object element) {
        return l.put(element, Boolean.TRUE) == null;
    }

    @Override
    public Iterator<Object> iterator() {
        return l.keySet().iterator();
    }

    @Override
    public int size() {
        return l.size();
    }
}
