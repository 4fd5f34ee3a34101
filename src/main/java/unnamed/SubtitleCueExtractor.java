/*
 * Reads an entire subtitle input into memory, hands it to subtitleParser in one parse call, and
 * writes cues as samples of a single track. setCallback must run first: it creates the track
 * output, sets the cue format and attaches a seek table. readSample then fills the buffer until
 * the input ends, parses, and keeps the sorted cues and their times; after a seek it re-emits cues
 * from the seek time once the input is exhausted. The state field orders these calls, and
 * checkState rejects calls made before setCallback or after release.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SubtitleCueExtractor implements MediaReader {
    public final StreamSink subtitleParser;
    public final ArrayList cues;
    public final BitReader dataBuffer;
    public final AudioFormat3 outputFormat;
    /**
     * Grows in 1024-byte steps while reading and is replaced by an empty array after parsing.
     */
    public byte[] sampleBuffer;
    public int sampleLength;
    // 0 new, 1 ready, 2 reading input, 3 re-emitting cues after a seek, 4 done, 5 released
    public int state;
    /**
     * Timestamps of cues in sorted order, parallel to cues and searched when re-emitting after a
     * seek.
     */
    public long[] cueTimesUs;
    public SampleOutput trackOutput;
    /**
     * Keeps its constructor value until seek sets it; only other values produce SeekOptions and a
     * start index.
     */
    public long seekTimeUs;

    public SubtitleCueExtractor(StreamSink parser, AudioFormat3 format) {
        this.subtitleParser = parser;
        this.sampleBuffer = BundleKeys.EMPTY_BYTES;
        this.dataBuffer = new BitReader();
        AudioFormatBuilder builder = format.buildUpon();
        // Output samples carry the cue MIME type, while codecs keeps the input format's own MIME
        // type.
        builder.sampleMimeType = MimeTypeUtils.normalize("application/x-media3-cues");
        builder.codecs = format.mimeType;
        builder.cueBehavior = parser.cueBehavior();
        this.outputFormat = new AudioFormat3(builder);
        this.cues = new ArrayList<>();
        this.state = 0;
        this.cueTimesUs = BundleKeys.EMPTY_LONGS;
        this.seekTimeUs = -9223372036854775807L;
    }

    public void writeCue(TimestampedBytes cue) {
        // Requires setCallback to have run; the whole payload goes out as one sample stamped with
        // the cue timestamp.
        StateChecks.checkStateNotNull(trackOutput);
        byte[] data = cue.payload;
        int size = data.length;
        BitReader reader = dataBuffer;
        reader.reset(data, data.length);
        trackOutput.sampleData(size, reader);
        trackOutput.sampleMetadata(cue.timestamp, 1, size, 0, null);
    }

    @Override
    public boolean probe(ProbeInput input) {
        // Accepts any input without inspecting it.
        return true;
    }

    @Override
    public MediaReader copy() {
        // Returns the same instance, so copies share state and buffers.
        return this;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Seeking is allowed only between setCallback and release.
        StateChecks.checkState(state != 0 && state != 5);
        seekTimeUs = timeUs;
        // A seek mid-read restarts reading from scratch on the next readSample; after parsing, it
        // switches to re-emitting cues instead of parsing again.
        if (state == 2) {
            state = 1;
        }
        if (state == 4) {
            state = 3;
        }
    }

    @Override
    public List getTracks() {
        ListCursor listIterator = MessageQueue.EMPTY_CURSOR;
        return FixedList.EMPTY;
    }

    @Override
    public int readSample(ProbeInput input, TimestampTracker tracker) throws SubtitleParseException {
        boolean modeValid = state == 0 || state == 5;
        StateChecks.checkState(!modeValid);
        int bytesRead;

        if (state == 1) {
            BufferedInput extractor = (BufferedInput) input;
            if (extractor.length != -1L) {
                // The buffer is sized to the input length when known, else 1024; an existing
                // larger buffer is reused.
                bytesRead = ConnectionFieldList.checkedCast(extractor.length);
            } else {
                bytesRead = 1024;
            }
            if (bytesRead > sampleBuffer.length) {
                sampleBuffer = new byte[bytesRead];
            }
            sampleLength = 0;
            state = 2;
        }

        ArrayList cues = this.cues;
        if (state == 2) {
            byte[] buffer = sampleBuffer;
            if (buffer.length == sampleLength) {
                // A full buffer grows by 1024 bytes: with unknown length, filling the first 1024
                // bytes grows it to 2048 on the next call.
                sampleBuffer = Arrays.copyOf(buffer, buffer.length + 1024);
            }
            buffer = sampleBuffer;
            int offset = sampleLength;
            BufferedInput extractor = (BufferedInput) input;
            bytesRead = extractor.read(buffer, offset, buffer.length - offset);
            if (bytesRead != -1) {
                sampleLength += bytesRead;
            }
            long inputLength = extractor.length;
            // Parsing starts once the known length has been read or the read returns -1.
            if ((inputLength != -1L && sampleLength == inputLength) || bytesRead == -1) {
                try {
                    SeekOptions options;
                    // After a seek, the parser gets the seek time with the flag true; otherwise it
                    // gets default options.
                    if (seekTimeUs != -9223372036854775807L) {
                        options = new SeekOptions(seekTimeUs, true);
                    } else {
                        options = SeekOptions.DEFAULT;
                    }
                    subtitleParser.parse(sampleBuffer, 0, sampleLength, options, new DispatchAdapter(23, this));
                    // Sorted before the times are copied, so cueTimesUs ascends for the search
                    // used after a seek.
                    Collections.sort(cues);
                    cueTimesUs = new long[cues.size()];
                    for (int i = 0; i < cues.size(); i++) {
                        cueTimesUs[i] = ((TimestampedBytes) cues.get(i)).timestamp;
                    }
                    sampleBuffer = BundleKeys.EMPTY_BYTES;
                } catch (RuntimeException e) {
                    // Any RuntimeException from parsing or sorting becomes a
                    // SubtitleParseException.
                    throw SubtitleParseException.create(e, "SubtitleParser failed.");
                }
                state = 4;
            }
        }

        if (state == 3) {
            BufferedInput extractor = (BufferedInput) input;
            if (extractor.length != -1L) {
                bytesRead = ConnectionFieldList.checkedCast(extractor.length);
            } else {
                bytesRead = 1024;
            }
            // Re-emission waits until peek returns -1; until then the call returns 0 and stays in
            // state 3.
            if (extractor.peek(bytesRead) == -1) {
                int startIndex = 0;
                if (seekTimeUs != -9223372036854775807L) {
                    // With a seek time, emission starts at the index searchIndex returns for it;
                    // otherwise it starts from the first cue.
                    startIndex = BundleKeys.searchIndex(cueTimesUs, seekTimeUs, true);
                }
                for (int i = startIndex; i < cues.size(); i++) {
                    writeCue((TimestampedBytes) cues.get(i));
                }
                state = 4;
            }
        }

        // Returns -1 once state 4 is reached and 0 in every other state.
        return (state == 4) ? -1 : 0;
    }

    @Override
    public void setCallback(FrameSink sink) {
        boolean modeValid = state == 0;
        StateChecks.checkState(modeValid);
        trackOutput = sink.obtainSurface(0, 3);
        trackOutput.format(outputFormat);
        sink.flush();
        // The attached table lists a single point, time 0 at position 0.
        sink.attach(new SeekTable(-9223372036854775807L, new long[]{0L}, new long[]{0L}));
        state = 1;
    }

    @Override
    public void release() {
        // A second release returns without closing the parser again.
        if (state == 5) {
            return;
        }
        subtitleParser.close();
        state = 5;
    }
}
