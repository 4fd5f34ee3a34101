package unnamed

/** What a source provider can do, as listed in [SourceEntry.capabilities]. */
enum class StateFlag {
    /** Lists catalogs and their items. */
    CATALOG,

    /** Resolves the streams of an item. */
    STREAMS,

    /** Serves guide programmes. */
    EPG,

    /** Searches its items. */
    SEARCH,

    /** Groups its items into categories the user can hide or reorder. */
    GROUPS,

    /** Serves details (plot, cast, episodes) for an item. */
    DETAILS,

    /** Links an account through a code shown on the TV. */
    DEVICE_LINK,

    /** Keeps the user's watch state on its server. */
    USER_STATE,
}
