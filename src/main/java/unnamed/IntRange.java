/*
 * Represents a closed int range from first to last, which is empty whenever first > last. EMPTY is
 * 1..0. contains, equals, hashCode and toString use only the two bounds.
 */
package unnamed;

public final class IntRange extends IntProgression implements ComparableRange {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public final Comparable lower() {
        return this.first;
    }

    @Override
    public final Comparable upper() {
        return this.last;
    }

    /**
     * Both ends are included. For example, 2..5 contains 2 and 5 but not 6.
     */
    public final boolean contains(int element) {
        return this.first <= element && element <= this.last;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Any two empty ranges are equal whatever their bounds, so 1..0 equals 5..3.
            return isEmpty() && ((IntRange) other).isEmpty()
                || (this.first == ((IntRange) other).first && this.last == ((IntRange) other).last);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        return isEmpty()
            ? -1
            : this.first * 31 + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        // An empty range prints its raw bounds, such as "1..0".
        return this.first + ".." + this.last;
    }
}
