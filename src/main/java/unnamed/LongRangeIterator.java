/*
 * Cursor over the inclusive range from first to last. next() advances current and reports whether
 * it is still at most last. ensureInRange throws NoSuchElementException whenever current is
 * outside the range.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class LongRangeIterator implements ElementCursor {
    public final long first;
    public final long last;
    public long current;

    public LongRangeIterator(long j, long j2) {
        this.first = j;
        this.last = j2;
        // current starts one below first, so the first next() lands on first; for example, the
        // range 5 to 7 yields 5, 6 and 7, and the fourth call returns false.
        this.current = j - 1;
    }

    public final void ensureInRange() {
        long j = this.current;
        long j2 = this.first;
        if (j < j2 || j > this.last) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final boolean next() {
        long j = this.current + 1;
        this.current = j;
        return j <= this.last;
    }
}
