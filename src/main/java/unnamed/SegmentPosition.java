/*
 * Tracks where a representation's segments sit relative to a TimeCalculator index, using an offset
 * that shifts segment numbers and times. withPeriod builds the position for a replacement period.
 * It carries the representation and extractor over and recomputes the offset so that numbering
 * continues from the old index into the new one. The other methods read times, counts and
 * availability from the current index, and each of them requires segmentIndex to be non-null.
 */
package unnamed;

public final class SegmentPosition {
    public final TimeCalculator segmentIndex;
    public final long firstSegmentIndex;
    public final TrackedMedia period;
    public final Representation representation;
    public final long periodOffsetUs;
    public final BundledExtractor index;

    public SegmentPosition(long firstSegmentIndex, TrackedMedia period, Representation representation, BundledExtractor index, long periodOffsetUs, TimeCalculator segmentIndex) {
        this.firstSegmentIndex = firstSegmentIndex;
        this.period = period;
        this.representation = representation;
        this.periodOffsetUs = periodOffsetUs;
        this.index = index;
        this.segmentIndex = segmentIndex;
    }

    public final SegmentPosition withPeriod(long nextSegmentIndex, TrackedMedia period) throws BehindLiveWindowException {
        TimeCalculator oldIndex = this.period.getKind();
        TimeCalculator newIndex = period.getKind();
        // Without an old index, the result keeps a null index and the offset as it is. An old
        // index that is inactive, or one with no segments, takes the new index and leaves the
        // offset unchanged.
        if(oldIndex == null) {
            return new SegmentPosition(nextSegmentIndex, period, this.representation, this.index, this.periodOffsetUs, oldIndex);
        } else if(!oldIndex.isActive()) {
            return new SegmentPosition(nextSegmentIndex, period, this.representation, this.index, this.periodOffsetUs, newIndex);
        } else {
            long oldSegmentCount = oldIndex.roundUp(nextSegmentIndex);
            if(oldSegmentCount == 0L) {
                return new SegmentPosition(nextSegmentIndex, period, this.representation, this.index, this.periodOffsetUs, newIndex);
            } else {
                Assertions.checkNotNull(newIndex);
                long oldFirstAvailableSegmentNum = oldIndex.now();
                long oldFirstAvailableSegmentTimeUs = oldIndex.toMillis(oldFirstAvailableSegmentNum);
                long oldNextSegmentNum = oldSegmentCount + oldFirstAvailableSegmentNum;
                long oldLastAvailableSegmentNum = oldNextSegmentNum - 1L;
                long oldLastAvailableSegmentStartTimeUs = oldIndex.toMillis(oldLastAvailableSegmentNum);
                long oldLastAvailableSegmentEndTimeUs = oldIndex.subtractClamped(oldLastAvailableSegmentNum, nextSegmentIndex) + oldLastAvailableSegmentStartTimeUs;
                long newFirstAvailableSegmentNum = newIndex.now();
                long newFirstAvailableSegmentTimeUs = newIndex.toMillis(newFirstAvailableSegmentNum);
                long newOffset = this.periodOffsetUs;
                // Shift the offset so segment numbers stay continuous across the old and new index
                if(oldLastAvailableSegmentEndTimeUs != newFirstAvailableSegmentTimeUs) {
                    if(oldLastAvailableSegmentEndTimeUs < newFirstAvailableSegmentTimeUs) {
                        // A new index that starts later than the old one ends throws
                        // BehindLiveWindowException instead of leaving a gap in the numbering.
                        throw new BehindLiveWindowException();
                    }

                    long newNextSegmentNum;
                    // For overlapping indexes, the earlier-starting index is the one searched. If
                    // the new index starts first, the old first time is looked up in it and the
                    // offset moves back. Otherwise the new first time is looked up in the old
                    // index and the offset moves forward.
                    if(newFirstAvailableSegmentTimeUs < oldFirstAvailableSegmentTimeUs) {
                        newNextSegmentNum = newIndex.addClamped(oldFirstAvailableSegmentTimeUs, nextSegmentIndex);
                        newOffset -= newNextSegmentNum - oldFirstAvailableSegmentNum;
                    } else {
                        newNextSegmentNum = oldIndex.addClamped(newFirstAvailableSegmentTimeUs, nextSegmentIndex);
                        newOffset += newNextSegmentNum - newFirstAvailableSegmentNum;
                    }
                } else {
                    // For exactly adjacent indexes with an old next number of 15 and a new first
                    // number of 0, the offset grows by 15, so new segment 0 continues as old
                    // segment 15.
                    newOffset += oldNextSegmentNum - newFirstAvailableSegmentNum;
                }

                return new SegmentPosition(nextSegmentIndex, period, this.representation, this.index, newOffset, newIndex);
            }
        }
    }

    public final long getStartTimeUs(long periodDurationUs) {
        TimeCalculator currentIndex = this.segmentIndex;
        Assertions.checkNotNull(currentIndex);
        return currentIndex.scaleBy(this.firstSegmentIndex, periodDurationUs) + this.periodOffsetUs;
    }

    public final long getEndTimeUs(long periodDurationUs) {
        long startTimeUs = this.getStartTimeUs(periodDurationUs);
        TimeCalculator currentIndex = this.segmentIndex;
        Assertions.checkNotNull(currentIndex);
        // Subtracting 1 makes the end inclusive: a start of 5 and a minOf result of 3 give an end
        // of 7, covering 5, 6 and 7.
        return currentIndex.minOf(this.firstSegmentIndex, periodDurationUs) + startTimeUs - 1L;
    }

    public final long getSegmentCount() {
        TimeCalculator currentIndex = this.segmentIndex;
        Assertions.checkNotNull(currentIndex);
        return currentIndex.roundUp(this.firstSegmentIndex);
    }

    public final long getPresentationTimeUs(long segmentNum) {
        long segmentStart = this.getSegmentNumber(segmentNum);
        TimeCalculator segmentIndex = this.segmentIndex;
        Assertions.checkNotNull(segmentIndex);
        // The offset is removed from segmentNum here, and getSegmentNumber removes it separately,
        // so callers pass numbers that include the offset.
        return segmentIndex.subtractClamped(segmentNum - this.periodOffsetUs, this.firstSegmentIndex) + segmentStart;
    }

    public final long getSegmentNumber(long positionUs) {
        TimeCalculator segmentIndex = this.segmentIndex;
        Assertions.checkNotNull(segmentIndex);
        return segmentIndex.toMillis(positionUs - this.periodOffsetUs);
    }

    public final boolean isSegmentAvailable(long positionUs, long timeShiftBufferDepthUs) {
        TimeCalculator currentIndex = this.segmentIndex;
        Assertions.checkNotNull(currentIndex);
        boolean available = true;
        if(!currentIndex.isActive()) {
            // For an inactive index, the result is false only when a depth is given that is not
            // Long.MIN_VALUE + 1 and getPresentationTimeUs of the position exceeds it. An active
            // index always reports true.
            if(timeShiftBufferDepthUs != -9223372036854775807L && this.getPresentationTimeUs(positionUs) > timeShiftBufferDepthUs) {
                available = false;
            }

            return available;
        } else {
            return true;
        }
    }
}
