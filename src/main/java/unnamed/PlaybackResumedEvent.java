package unnamed;

/** {@link PlaybackState}: The player is ready but not playing (paused). */
public final class PlaybackResumedEvent implements PlaybackReady {
    public static final PlaybackResumedEvent INSTANCE = new PlaybackResumedEvent();

    private PlaybackResumedEvent() {
    }

    @Override
    public String toString() {
        return "PlaybackResumedEvent";
    }
}
