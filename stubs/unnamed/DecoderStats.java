// Stand-in for media3's DecoderCounters under its renamed name DecoderStats (the members the app reads).
package unnamed;

/** Frames a video decoder dropped and rendered. */
public final class DecoderStats {
    public int droppedCount;
    public int renderedCount;
}
