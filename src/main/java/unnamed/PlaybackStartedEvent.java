package unnamed;

/** {@link PlaybackState}: The player plays. */
public final class PlaybackStartedEvent implements PlaybackReady {
    public static final PlaybackStartedEvent INSTANCE = new PlaybackStartedEvent();

    private PlaybackStartedEvent() {
    }

    @Override
    public String toString() {
        return "PlaybackStartedEvent";
    }
}
