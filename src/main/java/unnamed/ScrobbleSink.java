package unnamed;

/**
 * Where playback events go to be sent to a connected service (the Trakt scrobble sink, the MDBList
 * sink); {@link WatchEventsHolder} holds one per service.
 *
 * <p>No members yet: the two implementations name their callbacks differently
 * (onPlaybackStarted ... in ScrobbleSinkImpl, onPlayStarted ... in MdbListSink) and the playback
 * side calls scrobbleStart / scrobbleStop, so the shared set is settled when they come in.
 */
public interface ScrobbleSink {
}
