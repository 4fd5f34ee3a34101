/*
 * Holds a PlaybackParameters source between fixed start and end values, plus a position that is
 * the only mutable field and starts at 0.
 */
package unnamed;

public final class Segment {
    public final long end;
    public long position;
    public final PlaybackParameters source;
    public final long start;

    public Segment(PlaybackParameters source, long start, long end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }
}
