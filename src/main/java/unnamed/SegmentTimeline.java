/*
 * Iterates over a list of segments by index, from 0 to size - 1, through the ph base class. m
 * returns offset plus the current segment's p. d adds that segment's n as well, so with offset
 * 100, p 20 and n 5, m gives 120 and d gives 125.
 */
package unnamed;

import java.util.List;

public final class SegmentTimeline extends ph
{
    public final long offset;
    public final List segments;

    public SegmentTimeline(final long offset, final List segments) {
        // An empty list yields an upper index of -1.
        super(0L, segments.size() - 1);
        this.offset = offset;
        this.segments = segments;
    }

    @Override
    public final long d() {
        this.a();
        final h70 segment = (h70)this.segments.get((int)this.n);
        return this.offset + segment.p + segment.n;
    }

    @Override
    public final long m() {
        this.a();
        return this.offset + ((h70)this.segments.get((int)this.n)).p;
    }
}
