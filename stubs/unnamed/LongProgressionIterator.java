// Stand-in for kotlin.ranges.LongProgressionIterator under its own name.
package unnamed;

import java.util.Iterator;

/** Walks first, first + step, ... up to last; hands on to kotlin-stdlib's LongProgressionIterator. */
public final class LongProgressionIterator implements Iterator {
    private final kotlin.ranges.LongProgressionIterator delegate;

    public LongProgressionIterator(long first, long last, long step) {
        this.delegate = new kotlin.ranges.LongProgressionIterator(first, last, step);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
