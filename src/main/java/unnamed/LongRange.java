/*
 * Closed range of long values with a fixed step of 1 that can be iterated and compared. Any empty
 * range, one whose start exceeds its end, counts as equal to any other empty range and hashes to
 * -1.
 */
package unnamed;

import java.util.Iterator;

public final class LongRange implements ClosedRange, Iterable, KMappedMarker {
    public final long start;
    public final long endInclusive;
    public final long step;

    public LongRange(long start, long endInclusive) {
        this.start = start;
        long last = endInclusive;
        // align the last element to the step
        if (start < endInclusive) {
            long remainder = endInclusive % 1L;
            long endRemainder;
            if (remainder < 0L) {
                endRemainder = remainder + 1L;
            } else {
                endRemainder = remainder;
            }

            remainder = start % 1L;
            if (remainder < 0L) {
                remainder += 1L;
            }

            remainder = (endRemainder - remainder) % 1L;
            if (remainder < 0L) {
                remainder += 1L;
            }

            last = endInclusive - remainder;
        }

        this.endInclusive = last;
        this.step = 1L;
    }

    @Override
    public final Comparable a() {
        return start;
    }

    @Override
    public final Comparable b() {
        return endInclusive;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongRange) {
            // Bounds are compared unless both ranges are empty, so 5..4 equals 9..2.
            if (!isEmpty() || !((LongRange) other).isEmpty()) {
                LongRange that = (LongRange) other;
                if (this.start != that.start) {
                    return false;
                }
                if (this.endInclusive != that.endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash;
        if (isEmpty()) {
            hash = -1;
        } else {
            long first = this.start;
            long last = this.endInclusive;
            // Each bound is folded to 32 bits by an XOR of its high and low halves, and the two
            // are combined as 31*first+last; 0..1 hashes to 1.
            hash = (int) (31 * (first ^ first >>> 32) + (last ^ last >>> 32));
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return start > endInclusive;
    }

    @Override
    public final Iterator iterator() {
        // Yields values from start to endInclusive in steps of step, which the constructor sets to
        // 1.
        return new LongProgressionIterator(this.start, this.endInclusive, this.step);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
