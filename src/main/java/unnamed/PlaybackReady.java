package unnamed;

/**
 * A player that is ready to play, whether it plays (PlaybackStartedEvent) or waits
 * (PlaybackResumedEvent). The on-demand view model counts its first frame from this state.
 */
public interface PlaybackReady extends ErrorInfo {
}
