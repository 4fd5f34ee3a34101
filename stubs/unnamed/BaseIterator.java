// Stand-in for Guava's UnmodifiableIterator (com.google.common.collect) under a renamed name.
package unnamed;

import java.util.Iterator;

/** An iterator that cannot remove. */
public abstract class BaseIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
