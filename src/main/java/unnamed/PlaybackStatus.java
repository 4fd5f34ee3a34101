package unnamed;

/**
 * What the guide's preview player is doing for the focused channel: connecting to its streams
 * ({@link ConnectingState}) or playing one ({@link PlayingState}).
 */
public interface PlaybackStatus {
}
