package unnamed

/** The Trakt store's name for [SaveOutcome] when a connection is stored outright. */
typealias StoreOutcome = SaveOutcome
