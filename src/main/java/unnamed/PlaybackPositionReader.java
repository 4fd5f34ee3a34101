/*
 * Seek map wrapper that passes calls to the given seek map, except duration, which it reads from
 * the source's durationUs on each call.
 */
package unnamed;

public final class PlaybackPositionReader
        extends ForwardingSeekMap {

    public final ProgressiveSource source;

    public PlaybackPositionReader(
            ProgressiveSource source,
            SeekMap seekMap
    ) {
        super( seekMap );
        this.source = source;
    }

    @Override
    public final long getDurationUs() {
        return this.source.durationUs;
    }
}
