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
    WATCHLIST_REMOVE;

    /**
     * The kinds sent only while a capability of the connection allows them: every kind, since each
     * write is behind a send option the user can switch off. The MDBList outbox purges them when
     * the connection's capabilities are withdrawn.
     */
    public static final java.util.List<OutboxKind> capabilityGated =
            java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
}
