// Stand-in for androidx.compose.foundation.lazy.layout.MutableIntervalList under the renamed name SlotTable (a name R8 gave other classes too).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The intervals of a lazy list's content, in order: each covers a number of items. */
public final class SlotTable {
    /** One interval: where it starts, how many items it covers and what it holds. */
    public static final class Interval {
        public final int startIndex;
        public final int size;
        public final Object value;

        Interval(int startIndex, int size, Object value) {
            this.startIndex = startIndex;
            this.size = size;
            this.value = value;
        }
    }

    private final List<Interval> intervals = new ArrayList<>();
    private int size;

    /** The empty list, as the lazy list content makes it (the arguments are R8's merged constructor marker). */
    public SlotTable(int marker, byte unused) {
    }

    /** Adds an interval of {@code count} items holding {@code value}; empty intervals are dropped. */
    public void add(int count, Object value) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        intervals.add(new Interval(size, count, value));
        size += count;
    }

    public int getSize() {
        return size;
    }

    public List<Interval> intervals() {
        return intervals;
    }
}
