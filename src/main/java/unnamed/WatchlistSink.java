package unnamed;

/**
 * Where watchlist changes go to be sent to a connected service (the Trakt watchlist worker, the
 * MDBList watchlist sink); {@link WatchEventsHolder} holds one per service. Kotlin callers also name
 * it WatchlistSync and WatchlistWriteSink.
 *
 * <p>No members yet: the implementations name theirs differently (syncWatchlistAdd / Remove,
 * processAddition / Removal).
 */
public interface WatchlistSink {
}
