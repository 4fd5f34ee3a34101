/*
 * Loads one media chunk into sample queues and can resume where an earlier call stopped. On the
 * first pass, load sets the queues' sample offset and the extractor's time range. It then reads
 * until the extractor stops returning 0 or the load is cancelled, and for video formats it may add
 * evenly spaced empty samples. loadPosition, loadCompleted and cancelled carry state between load,
 * cancelLoad and isLoadFinished.
 */
package unnamed;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public final class SampleStreamChunk extends MediaStreamFormat {
    public final int trackOffset;
    public final long presentationOffset;
    public final BundledExtractor sampleAdjuster;
    public long loadPosition;
    public boolean loadCompleted;
    /**
     * Volatile, so a cancelLoad call made on another thread is seen by the read loop in load.
     */
    public volatile boolean cancelled;

    public SampleStreamChunk(MediaDataSource mediaDataSource, DataSpec dataSpec,
            AudioFormat3 audioFormat3, int trackType, Object trackData, long chunkStartOffset, long startTimeUs,
            long endTimeUs, long clippedStartTimeUs, long clippedEndTimeUs, int trackOffset, long presentationOffset,
            BundledExtractor sampleAdjuster) {
        super(mediaDataSource, dataSpec, audioFormat3, trackType, trackData, chunkStartOffset, startTimeUs, endTimeUs, clippedStartTimeUs,
                clippedEndTimeUs);
        this.trackOffset = trackOffset;
        this.presentationOffset = presentationOffset;
        this.sampleAdjuster = sampleAdjuster;
    }

    @Override
    public final long getOffsetEnd() {
        return chunkStartOffset + (long) trackOffset;
    }

    @Override
    public final boolean isLoadFinished() {
        return loadCompleted;
    }

    @Override
    public final void cancelLoad() {
        cancelled = true;
    }

    @Override
    public final void load() throws EOFException, UnsupportedEncodingException, ParsingException, ErrorCodeException {
        SeekMap2 sampleStream = seekMap;
        SharedUtils.checkNotNull(sampleStream);
        // Setup runs only when nothing has been read yet, so a resumed load keeps the offsets and
        // extractor range set on the first pass.
        if (loadPosition == 0L) {
            long presentationOffset = this.presentationOffset;
            for (SampleQueue sampleQueue : (SampleQueue[]) sampleStream.tracks) {
                // A queue is marked dirty only when its offset actually changes.
                if (sampleQueue.sampleOffsetUs != presentationOffset) {
                    sampleQueue.sampleOffsetUs = presentationOffset;
                    sampleQueue.dirty = true;
                }
            }
            BundledExtractor bundledExtractor = sampleAdjuster;
            long clippedStartTimeUs = this.clippedStartTimeUs;
            // Times are shifted into the sample timeline by subtracting presentationOffset; for
            // example, 10000000 minus 2000000 gives 8000000. The sentinel value is passed through
            // unshifted.
            long safeStartTimeUs = clippedStartTimeUs == -9223372036854775807L ? -9223372036854775807L : clippedStartTimeUs - this.presentationOffset;
            long clippedEndTimeUs = this.clippedEndTimeUs;
            bundledExtractor.initialize(sampleStream, safeStartTimeUs,
                    clippedEndTimeUs == -9223372036854775807L ? -9223372036854775807L : clippedEndTimeUs - this.presentationOffset);
        }
        try {
            DataSpec subrange = dataSpec.subrange(loadPosition);
            CountingDataSource countingDataSource = dataSource;
            ExtractorInput extractorInput = new ExtractorInput(
                    countingDataSource, subrange.position, countingDataSource.open(subrange));
            try {
                while (!cancelled) {
                    BundledExtractor bundledExtractor = sampleAdjuster;
                    TimestampTracker timestampTracker = BundledExtractor.DUMMY_TRACK_OUTPUT;
                    int read = bundledExtractor.extractor.read(extractorInput, timestampTracker);
                    // A read result of 1 fails the state check, and any result other than 0 ends
                    // the loop.
                    SharedUtils.checkState(read != 1);
                    if (!(read == 0)) {
                        break;
                    }
                }
                AudioFormat3 audioFormat3 = format;
                if (HtmlLinkPreview.isVideo(audioFormat3.sampleMimeType)) {
                    int i = audioFormat3.width;
                    int i2 = audioFormat3.height;
                    // Needs a known width and height that are not both at most 1. For a 2x2 format
                    // with end minus start equal to 4000, i3 is 4 and j is 1000, so three empty
                    // samples go to track 4 at times 1000, 2000 and 3000.
                    if ((i > 1 || i2 > 1) && i != -1 && i2 != -1) {
                        TrackOutput track = sampleStream.track(4);
                        int i3 = i * i2;
                        long j = (endTimeUs - startTimeUs) / i3;
                        for (int i4 = 1; i4 < i3; i4++) {
                            track.sampleData(0, new BitReader());
                            track.sampleMetadata(i4 * j, 0, 0, 0, null);
                        }
                    }
                }
            } finally {
                // Runs even when reading throws, so the next load resumes after the bytes already
                // consumed, measured from the original data spec position.
                loadPosition = extractorInput.position - dataSpec.position;
            }
        } finally {
            SharedUtils.closeDataSource(dataSource);
        }
        // A cancelled load is never marked complete, even if reading had ended.
        loadCompleted = !cancelled;
    }
}
