/*
 * Loads one media chunk through an extractor, possibly over several resumable passes. close
 * performs the load: it reopens the source at the offset already consumed, lets the extractor read
 * until it stops asking for more or cancel is called, and records how far it got. cancel only sets
 * a volatile flag, which the read loop checks before each read.
 */
package unnamed;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public final class MediaChunkLoader
        extends AbstractRequest {

    public final BundledExtractor extractorHolder;
    public SeekMap2 chunkSource;
    public volatile boolean cancelled;
    /**
     * Bytes consumed across passes, measured from the data spec's position; it stays zero until a
     * pass consumes data.
     */
    public long bytesLoaded;

    public MediaChunkLoader(
            MediaDataSource dataSource,
            DataSpec dataSpec,
            AudioFormat3 format,
            int selectionReason,
            Object selectionData,
            BundledExtractor extractor
    ) {
        super(
                dataSource,
                dataSpec,
                2,
                format,
                selectionReason,
                selectionData,
                -9223372036854775807L,
                -9223372036854775807L
        );
        this.extractorHolder = extractor;
    }

    @Override
    public final void close()
            throws EOFException,
            UnsupportedEncodingException,
            ParsingException,
            ErrorCodeException {
        // The extractor is initialised only before any byte has been read, so a resumed pass
        // continues with the extractor's existing state.
        if( this.bytesLoaded == 0L ) {
            this.extractorHolder.initialize(
                    this.chunkSource,
                    -9223372036854775807L,
                    -9223372036854775807L
            );
        }
        try {
            // Loading resumes at the consumed offset: with 4000 bytes already loaded,
            // subrange(4000) skips them.
            DataSpec loadSpec = this.owner.subrange( this.bytesLoaded );
            CountingDataSource source = this.delegate;
            DefaultExtractorInput input = new DefaultExtractorInput(
                    source,
                    loadSpec.position,
                    source.open( loadSpec )
            );
            try {
                // Keep reading while the extractor asks to continue.
                while( !this.cancelled ) {
                    BundledExtractor holder = this.extractorHolder;
                    TimestampTracker positionHolder = BundledExtractor.DUMMY_TRACK_OUTPUT;
                    int result = holder.extractor.read(
                            input,
                            positionHolder
                    );
                    int proceed = 0;
                    rV1.Y( result != 1 );
                    // A result of 0 continues the loop; any other result ends it.
                    if( result == 0 ) {
                        proceed = 1;
                    }
                    if( proceed == 0 ) {
                        break;
                    }
                }
            } finally {
                // This runs even if a read throws. With the spec at 1000 and the input stopping at
                // 5000, bytesLoaded becomes 4000 for the next call.
                this.bytesLoaded = input.position - this.owner.position;
                boolean hasIndex = this.extractorHolder.listener instanceof Fu;
            }
        } finally {
            rV1.b0( this.delegate );
        }
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }
}
