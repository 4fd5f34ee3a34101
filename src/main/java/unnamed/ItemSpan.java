package unnamed;

import java.util.Map;

/**
 * The programme guide inside the live player: the focused channel row, the time cursor, the shown
 * time window, and the programmes loaded per channel key. Callers read some fields under other
 * names; each alias holds the same value as its field: {@code channelOrder} = channelIndex;
 * {@code position}, {@code cursorMillis} = time; {@code windowStart}, {@code startMillis},
 * {@code timelineStart} = start; {@code windowEnd}, {@code endMillis}, {@code timelineEnd} = end.
 */
public final class ItemSpan {
    /** Index in {@link GuideContent#channels} of the focused row. */
    public final int channelIndex;
    /** The time cursor, in epoch milliseconds. */
    public final long time;
    /** Start and end of the shown time window, in epoch milliseconds. */
    public final long start;
    public final long end;
    /** Programmes per channel key ({@code ItemHelpers.keyOf(channel)}), each list in start order. */
    public final Map programmesByChannel;
    /** Programmes for the window are still being fetched. */
    public final boolean loading;

    public final int channelOrder;
    public final long position;
    public final long cursorMillis;
    public final long windowStart;
    public final long startMillis;
    public final long timelineStart;
    public final long windowEnd;
    public final long endMillis;
    public final long timelineEnd;

    public ItemSpan(int channelIndex, long time, long start, long end, Map programmesByChannel, boolean loading) {
        Cd0.A(programmesByChannel, "programmesByChannel");
        this.channelIndex = channelIndex;
        this.time = time;
        this.start = start;
        this.end = end;
        this.programmesByChannel = programmesByChannel;
        this.loading = loading;
        this.channelOrder = channelIndex;
        this.position = time;
        this.cursorMillis = time;
        this.windowStart = start;
        this.startMillis = start;
        this.timelineStart = start;
        this.windowEnd = end;
        this.endMillis = end;
        this.timelineEnd = end;
    }

    /**
     * A copy with some fields replaced. Each set bit of {@code keep} keeps the existing field and
     * each clear bit takes the argument, in field order: bit 0 channelIndex, 1 time, 2 start,
     * 3 end, 4 programmesByChannel (bit 5, loading, is always kept).
     */
    public static ItemSpan copy(ItemSpan span, int channelIndex, long time, long start, long end, Map programmesByChannel,
            int keep) {
        return new ItemSpan((keep & 1) != 0 ? span.channelIndex : channelIndex, (keep & 2) != 0 ? span.time : time,
                (keep & 4) != 0 ? span.start : start, (keep & 8) != 0 ? span.end : end,
                (keep & 16) != 0 ? span.programmesByChannel : programmesByChannel, span.loading);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemSpan)) {
            return false;
        }
        ItemSpan span = (ItemSpan) other;
        return channelIndex == span.channelIndex && time == span.time && start == span.start && end == span.end
                && programmesByChannel.equals(span.programmesByChannel) && loading == span.loading;
    }

    public int hashCode() {
        int result = Integer.hashCode(channelIndex);
        result = result * 31 + Long.hashCode(time);
        result = result * 31 + Long.hashCode(start);
        result = result * 31 + Long.hashCode(end);
        result = result * 31 + programmesByChannel.hashCode();
        return result * 31 + Boolean.hashCode(loading);
    }

    public String toString() {
        return "ItemSpan(channelIndex=" + channelIndex + ", time=" + time + ", start=" + start + ", end=" + end
                + ", programmesByChannel=" + programmesByChannel + ", loading=" + loading + ")";
    }
}
