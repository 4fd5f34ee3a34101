package unnamed;

/** {@link PlaybackState}: The player has nothing loaded (or was stopped). */
public final class PlaybackIdleEvent implements ErrorInfo {
    public static final PlaybackIdleEvent INSTANCE = new PlaybackIdleEvent();

    private PlaybackIdleEvent() {
    }

    @Override
    public String toString() {
        return "PlaybackIdleEvent";
    }
}
