/*
 * Iterates a long progression from first to last, inclusive, by step. l holds the step, m the last
 * value, n whether more values remain, and o the next value. Iteration ends only when o lands
 * exactly on m; for (1, 7, 3), next returns 1, 4 and 7, and hasNext is then false. An empty range
 * such as (5, 1, 1) starts with n false and o set to last, so a call to next throws
 * NoSuchElementException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class yr0 implements Iterator, Cf0 {
    public final long l;
    public final long m;
    public boolean n;
    public long o;

    public yr0(long first, long last, long step) {
        this.l = step;
        this.m = last;
        boolean hasNext = false;
        if (step > 0L ? first <= last : first >= last) {
            hasNext = true;
        }
        n = hasNext;
        o = !hasNext ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return n;
    }

    @Override
    public final Object next() {
        long value = this.o;
        if (value == m) {
            if (!n) {
                throw new NoSuchElementException();
            }
            n = false;
        } else {
            this.o = l + value;
        }
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
