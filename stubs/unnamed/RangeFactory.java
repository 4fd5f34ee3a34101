// Stand-in for kotlin.ranges.RangesKt.until under a renamed name.
package unnamed;

/** Half-open int ranges as {@link IntSpan}s. */
public final class RangeFactory {
    private RangeFactory() {
    }

    /** The range from {@code start} up to but not including {@code end}; empty when end <= start. */
    public static IntSpan until(int start, int end) {
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(start, end);
        return range.isEmpty() ? IntSpan.EMPTY : new IntSpan(range.getFirst(), range.getLast(), 1);
    }
}
