package unnamed;

/**
 * One MDBList write that the outbox sends: a scrobble ({@link ScrobbleRequest}) or a watchlist
 * change ({@link WatchlistRequest}), each with the body the API takes.
 */
public interface WriteRequest {
}
