/*
 * Abstract base whose subclasses supply track info, duration and a prepare step. isSeekable
 * answers false unless a subclass overrides it.
 */
package unnamed;

public abstract class MediaSource {
    public static final ByteSliceFactory Companion = new ByteSliceFactory();

    public abstract ContentType getTrackInfo();

    public boolean isSeekable() {
        return false;
    }

    public abstract long getDuration();

    public abstract void prepare(ok bufferedSink);
}
