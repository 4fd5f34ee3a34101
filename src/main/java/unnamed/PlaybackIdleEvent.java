package unnamed;

/**
 * {@link PlaybackState}: The player has nothing loaded (or was stopped). The live guide's preview
 * uses the same value for "nothing playing" ({@link PlaybackStatus}); both read it as PlaybackIdle.
 */
public final class PlaybackIdleEvent implements ErrorInfo, PlaybackStatus {
    public static final PlaybackIdleEvent INSTANCE = new PlaybackIdleEvent();

    private PlaybackIdleEvent() {
    }

    @Override
    public String toString() {
        return "PlaybackIdleEvent";
    }
}
