package unnamed

/** What recording one Trakt watchlist entry against the title-identity cache did. */
enum class WatchlistOutcome {
    /** The item had no confirmed row; the entry's ids are stored as a confirmed one. */
    LEARNED,

    /** The item's confirmed row kept its ids and took the entry's missing ones. */
    AUGMENTED,

    /** The item's confirmed ids differ from the entry's; nothing was stored. */
    CONFLICT,
}
