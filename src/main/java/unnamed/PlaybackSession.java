package unnamed;

/**
 * A running playback session.
 */
public interface PlaybackSession {
    boolean isActive();
    void cancel();

    LongStore currentTrack();

    boolean accept(PlaybackCommand item);
}
