/*
 * Seek map with a single point: a table holding one position at time 0, plus an average bitrate
 * derived from the byte span and the seek duration. Position-to-time and seek queries go to the
 * table. getDataEndPosition returns the durationUs constructor argument.
 */
package unnamed;

import java.math.RoundingMode;

public final class ConstantBitrateSeekMap implements PositionSeeker {
    public final IndexedSeekTable seekMap;
    public final long durationUs;
    public final int averageBitrate;

    public ConstantBitrateSeekMap(long seekDurationUs, long position, long durationUs) {
        this.seekMap = new IndexedSeekTable(seekDurationUs, new long[]{position}, new long[]{0});
        this.durationUs = durationUs;
        // Integer.MIN_VALUE + 1 stands for no bitrate. It is kept when seekDurationUs is
        // Long.MIN_VALUE + 1, or when the scaled result falls outside 1 to Integer.MAX_VALUE.
        int bitrate = -2147483647;
        if (seekDurationUs != -9223372036854775807L) {
            // Computes (durationUs - position) * 8 / seekDurationUs, rounded half up. For example,
            // durationUs 1,000,100, position 100 and seekDurationUs 4,000,000 give 2.
            long scaled = MediaUtil.scaleLargeValue(durationUs - position, 8L, seekDurationUs, RoundingMode.HALF_UP);
            if (scaled > 0 && scaled <= 2147483647L) {
                bitrate = (int) scaled;
            }
            this.averageBitrate = bitrate;
        } else {
            this.averageBitrate = -2147483647;
        }
    }

    @Override
    public final long getTimeUs(long position) {
        IndexedSeekTable table = this.seekMap;
        LongList timesUs = table.timesUs;
        // The floor search picks the last entry at or before position. With an empty time list it
        // returns Long.MIN_VALUE + 1.
        return timesUs.size == 0 ? -9223372036854775807L : timesUs.get(MediaUtil.binarySearchFloor(table.positions, position));
    }

    @Override
    public final long getDataEndPosition() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return this.seekMap.isSeekable();
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        return this.seekMap.getSeekPoints(timeUs);
    }

    @Override
    public final int getAverageBitrate() {
        return this.averageBitrate;
    }

    @Override
    public final long getDurationUs() {
        return this.seekMap.durationUs;
    }
}
