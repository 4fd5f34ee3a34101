package unnamed;

/**
 * {@link PlaybackBufferingEvent} under the name some readers give it: the player waits for data
 * (with playWhenReady set it is about to play, so those readers count it as ready). Its only
 * instance is the buffering one.
 */
public interface IdlePlaybackState extends ErrorInfo {
    IdlePlaybackState INSTANCE = PlaybackBufferingEvent.INSTANCE;
}
