// Stand-in for kotlin.ranges.IntRange under a renamed name.
package unnamed;

/** The ints from first to last; another name of {@link IntRange}, with the same rules. */
public class IndexRange extends IndexProgression {
    /** Any range whose first is greater than its last is empty; EMPTY is 1..0. */
    public static final IndexRange EMPTY = new IndexRange(1, 0, 1);

    public IndexRange(int first, int endInclusive, int step) {
        super(first, endInclusive, step);
    }

    public IndexRange(int first, int endInclusive) {
        this(first, endInclusive, 1);
    }

    public final boolean contains(int value) {
        return first <= value && value <= last;
    }
}
