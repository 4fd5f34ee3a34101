/*
 * Seek map built from two parallel ascending tables, byte positions and times in milliseconds,
 * that converts between them by linear interpolation between neighbouring entries. Lookups in both
 * directions go through interpolateSeek. Times are clamped to the duration before lookup and
 * converted between milliseconds and microseconds at the edges.
 */
package unnamed;

import android.util.Pair;

public final class InterpolatingSeekMap implements Seeker {
    public final long[] positions;
    public final long[] timesMs;
    public final long durationUs;

    public InterpolatingSeekMap(long durationUs, long[] positions, long[] timesMs) {
        this.positions = positions;
        this.timesMs = timesMs;
        // When durationUs equals this sentinel value, the duration comes from the last timesMs
        // entry, converted to microseconds.
        this.durationUs = durationUs == -9223372036854775807L ? BundleKeys.msToUs(timesMs[timesMs.length - 1]) : durationUs;
    }

    // Linearly interpolates the value in "to" that corresponds to "value" in "from".
    public static Pair interpolateSeek(long value, long[] from, long[] to) {
        int index = BundleKeys.binarySearchFloor(from, value, true);
        long fromValue = from[index];
        long toValue = to[index];
        int next = index + 1;
        // Worked example: from {0, 1000}, to {0, 500} and value 400 give index 0 and 0 + 0.4 * 500
        // = 200. Equal neighbouring from values use a fraction of 0 instead of dividing by zero.
        if (next != from.length) {
            long nextFrom = from[next];
            return Pair.create(Long.valueOf(value), Long.valueOf(toValue + ((long) ((nextFrom == fromValue ? 0.0d : ((double) value - fromValue) / (nextFrom - fromValue)) * (to[next] - toValue)))));
        }
        // At the last entry the result is that entry's own pair, not the input value, so lookups
        // past the end clamp to it.
        return Pair.create(Long.valueOf(fromValue), Long.valueOf(toValue));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getTimeUs(long position) {
        return BundleKeys.msToUs(((Long) interpolateSeek(position, this.positions, this.timesMs).second).longValue());
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        Pair pair = interpolateSeek(BundleKeys.usToMs(BundleKeys.constrainValue(timeUs, 0L, this.durationUs)), this.timesMs, this.positions);
        SeekPoint seekPoint = new SeekPoint(BundleKeys.msToUs(((Long) pair.first).longValue()), ((Long) pair.second).longValue());
        // The same point serves as both the before point and the after point.
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final int getAverageBitrate() {
        return -2147483647;
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
