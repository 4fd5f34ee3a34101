/*
 * Seek map that turns a time into a byte position. The time is first mapped through the
 * OffsetMapper, then passed to SeekPositionCalculator with a zero start, the stored byte bounds,
 * the average byte rate and the data end offset.
 */
package unnamed;

public final class ChunkSeekMap implements SeekMap {
    public final OffsetMapper source;
    public final long durationUs;
    public final long minBytes;
    public final long maxBytes;
    public final long averageBytesPerSecond;
    public final long dataEndOffset;

    public ChunkSeekMap(OffsetMapper source, long durationUs, long minBytes, long maxBytes, long averageBytesPerSecond, long dataEndOffset) {
        this.source = source;
        this.durationUs = durationUs;
        this.minBytes = minBytes;
        this.maxBytes = maxBytes;
        this.averageBytesPerSecond = averageBytesPerSecond;
        this.dataEndOffset = dataEndOffset;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long mapped = SeekPositionCalculator.calculatePosition(this.source.mapOffset(timeUs), 0L, this.minBytes, this.maxBytes, this.averageBytesPerSecond, this.dataEndOffset);
        SeekPoint point;
        // Returns the same point as both entries, so the seek target is a single exact position
        // rather than a bracketing pair.
        return new SeekPoints(point = new SeekPoint(timeUs, mapped), point);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
