package unnamed;

/** {@link PlaybackState}: the player waits for data before it can go on. */
public final class PlaybackBufferingEvent implements IdlePlaybackState {
    public static final PlaybackBufferingEvent INSTANCE = new PlaybackBufferingEvent();

    private PlaybackBufferingEvent() {
    }

    @Override
    public String toString() {
        return "PlaybackBufferingEvent";
    }
}
