/*
 * Treats the stream as equal blocks, each format.sampleDuration long in offset units, starting at
 * startOffset. Block numbers are converted to microseconds through scale and format.timeScale.
 */
package unnamed;

import java.math.RoundingMode;

/**
 * Maps seek times to fixed-size block positions between a start offset and an end offset.
 */
public final class SegmentIndex implements SeekMap {

    public final MediaFormat2 format;
    public final int scale;
    public final long startOffset;
    public final long segmentCount;
    public final long durationUs;

    public SegmentIndex(
            MediaFormat2 format, int firstSegmentNum, long lastSegmentNum, long totalDurationUs) {
        this.format = format;
        this.scale = firstSegmentNum;
        this.startOffset = lastSegmentNum;
        // Counts whole blocks between startOffset and the value passed as totalDurationUs. Integer
        // division drops a partial trailing block.
        segmentCount = (totalDurationUs - lastSegmentNum) / format.sampleDuration;
        // Needs format and scale assigned first, because getTimeUs reads both.
        this.durationUs = getTimeUs(segmentCount);
    }

    public long getTimeUs(long num) {
        long offsetInScale = num * scale;
        int defaultKey = BundleKeys.defaultKey;
        long scaleBy = format.timeScale;
        RoundingMode roundMode = RoundingMode.DOWN;
        return BundleKeys.scaleAndRound(offsetInScale, 1000000L, scaleBy, roundMode);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        long scaleBy = format.timeScale * timeUs;
        long scaleFactor = 1000000L * scale;
        // Example: with timeScale 8000, scale 160 and timeUs 50000, 400000000 / 160000000 gives
        // block 2. The clamp keeps later times on the last block.
        long num = BundleKeys.clamp(scaleBy / scaleFactor, 0L, segmentCount - 1);
        long offset = num * format.sampleDuration + startOffset;
        long timeUs2 = getTimeUs(num);
        SeekPoint firstPoint = new SeekPoint(timeUs2, offset);

        // A second, later point is added only when the first block starts before the requested
        // time and a next block exists. Otherwise both points are identical.
        if (timeUs2 < timeUs && num != segmentCount - 1) {
            long secondSegmentNum = num + 1;
            long secondOffset = secondSegmentNum * format.sampleDuration + startOffset;
            long secondTimeUs = getTimeUs(secondSegmentNum);
            SeekPoint secondPoint = new SeekPoint(secondTimeUs, secondOffset);
            return new SeekPoints(firstPoint, secondPoint);
        } else {
            return new SeekPoints(firstPoint, firstPoint);
        }
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
