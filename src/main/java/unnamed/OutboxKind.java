package unnamed;

/**
 * What a queued write to a connected service does. Outbox entries store it by name; the senders
 * choose the service call from it.
 */
@Ed1
public enum OutboxKind {
    HISTORY_ADD,
    HISTORY_REMOVE,
    SCROBBLE_STOP,
    PROGRESS_REMOVE,
    WATCHLIST_ADD,
    WATCHLIST_REMOVE
}
