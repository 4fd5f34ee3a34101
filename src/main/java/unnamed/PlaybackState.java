package unnamed;

/**
 * What a player controller reports its player is doing: one of the singletons
 * {@link PlaybackIdleEvent}, {@link PlaybackBufferingEvent}, {@link PlaybackStartedEvent},
 * {@link PlaybackResumedEvent} (ready but not playing), {@link PlaybackEndedEvent}, or an
 * {@link ApiError2} when playback failed. {@link ErrorInfo} is the same family under another name.
 */
public interface PlaybackState {
}
