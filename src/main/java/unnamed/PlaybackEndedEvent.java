package unnamed;

/** {@link PlaybackState}: The player reached the end of the stream. */
public final class PlaybackEndedEvent implements ErrorInfo {
    public static final PlaybackEndedEvent INSTANCE = new PlaybackEndedEvent();

    private PlaybackEndedEvent() {
    }

    @Override
    public String toString() {
        return "PlaybackEndedEvent";
    }
}
