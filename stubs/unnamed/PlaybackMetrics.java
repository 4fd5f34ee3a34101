// Stand-in for a renamed media3 analytics record of one playback (the members the app writes).
package unnamed;

/** Running totals of a playback: frames, the last load error's data type and a pending error. */
public final class PlaybackMetrics {
    public int loadErrorType;
    public PlaybackError pendingError;
    public long droppedFrames;
    public long renderedFrames;
}
