/*
 * Four constants in declaration order, with DONE last; ordinal() follows that order.
 */
package unnamed;

public enum SyncPhase {
    MOVIES,
    EPISODES,
    WATCHLIST_SHOWS,
    DONE
}
