// Stand-in for media3's TimestampAdjuster under a readable name: maps stream timestamps onto the player's clock.
package unnamed;

/**
 * Turns a stream's timestamps into playback positions: the first sample time seen is mapped to the
 * desired first position, and 33-bit MPEG-TS times (90 kHz) are unwrapped to the closest wrap of
 * the last time seen. The members have the names PacketDecoder calls them by: {@code
 * getLastCounter} is getTimestampOffsetUs, {@code reset} adjustSampleTimestamp and {@code
 * adjustTime} adjustTsTimestamp.
 */
public final class TimestampAdjuster {
    /** A time that is absent (media3's C.TIME_UNSET). */
    public static final long TIME_UNSET = -9223372036854775807L;

    private static final long MAX_PTS_PLUS_ONE = 0x200000000L;

    private final long firstSampleTimestampUs;
    private long timestampOffsetUs = TIME_UNSET;
    private long lastUnadjustedTimestampUs = TIME_UNSET;

    /** {@code firstSampleTimestampUs}: the playback position the first sample is mapped to. */
    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** The offset added to sample times, or TIME_UNSET before the first sample. */
    public long getLastCounter() {
        return timestampOffsetUs;
    }

    /** Maps a sample time (microseconds) to a playback position; the first one fixes the offset. */
    public long reset(long timeUs) {
        if (timeUs == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (timestampOffsetUs == TIME_UNSET) {
            timestampOffsetUs = firstSampleTimestampUs - timeUs;
        }
        lastUnadjustedTimestampUs = timeUs;
        return timeUs + timestampOffsetUs;
    }

    /** Maps a 33-bit MPEG-TS time (90 kHz) to a playback position, unwrapping it first. */
    public long adjustTime(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastUnadjustedTimestampUs != TIME_UNSET) {
            long lastPts = lastUnadjustedTimestampUs * 90000L / 1000000L;
            long closestWrapCount = (lastPts + (MAX_PTS_PLUS_ONE / 2)) / MAX_PTS_PLUS_ONE;
            long ptsWrapBelow = pts90Khz + MAX_PTS_PLUS_ONE * (closestWrapCount - 1);
            long ptsWrapAbove = pts90Khz + MAX_PTS_PLUS_ONE * closestWrapCount;
            pts90Khz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts) ? ptsWrapBelow : ptsWrapAbove;
        }
        return reset(pts90Khz * 1000000L / 90000L);
    }
}
