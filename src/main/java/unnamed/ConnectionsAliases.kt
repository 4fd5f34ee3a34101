package unnamed

// Other names that the connections' Kotlin files give to one class each.

/** The connections screens' name for the connected services' ids. */
typealias ConnectorId = AuthState2

/** The Trakt store's name for [SaveOutcome] when a connection is stored outright. */
typealias StoreOutcome = SaveOutcome

/** The Trakt watchlist worker's name for [WatchlistSink]. */
typealias WatchlistSync = TraktWatchlistChanges

/** The MDBList watchlist sink's name for [WatchlistSink]. */
typealias WatchlistWriteSink = MdbListWatchlistChanges
