/*
 * Describes a media stream split into chunks, held as parallel arrays with one entry per chunk,
 * and answers seek queries against them. The constructor works out the total duration once.
 * getSeekPoints searches the start times and pairs each chosen start with that chunk's byte
 * offset.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {
    public final int length;
    public final long[] offsets;
    public final int[] sizes;
    public final long[] timeUs;
    public final long durationUs;
    public final long[] durationsUs;

    /**
     * The arrays are stored as given, not copied, and are indexed by chunk; length is taken from
     * sizes, so the other arrays need at least that many entries.
     */
    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timeUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timeUs = timeUs;
        int count = sizes.length;
        this.length = count;
        if (count > 0) {
            // The total is the last chunk's start plus its duration, e.g. start 2000000 and
            // duration 1500000 give 3500000; an empty index gives 0.
            this.durationUs = durationsUs[count - 1] + timeUs[count - 1];
        } else {
            this.durationUs = 0;
        }
    }

    @Override // unnamed.SeekMap
    public final boolean isSeekable() {
        return true;
    }

    @Override // unnamed.SeekMap
    public final SeekPoints getSeekPoints(long seekTimeUs) {
        long[] times = this.timeUs;
        int index = SearchUtil.binarySearchFloor(times, seekTimeUs, true);
        long time = times[index];
        long[] positions = this.offsets;
        SeekPoint seekPoint = new SeekPoint(time, positions[index]);
        // With starts 0, 2000000 and 4000000, a seek to 3000000 that lands on index 1 returns
        // (2000000, 4000000); an exact hit or the last chunk returns one point twice.
        if (time >= seekTimeUs || index == this.length - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        }
        int next = index + 1;
        return new SeekPoints(seekPoint, new SeekPoint(times[next], positions[next]));
    }

    @Override // unnamed.SeekMap
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timeUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }
}
