/*
 * Remote operations for scrobbling, watched-history sync and watchlist edits, each carrying a
 * relative path string.
 */
package unnamed;

public enum RemoteEndpoint {
    SCROBBLE_START("scrobble/start"),
    SCROBBLE_PAUSE("scrobble/pause"),
    SCROBBLE_STOP("scrobble/stop"),
    SCROBBLE_CLEAR("scrobble/clear"),
    SYNC_WATCHED("sync/watched"),
    SYNC_WATCHED_REMOVE("sync/watched/remove"),
    WATCHLIST_ADD("watchlist/items/add"),
    WATCHLIST_REMOVE("watchlist/items/remove");

    public final String path;

    RemoteEndpoint(String path) {
        this.path = path;
    }
}
