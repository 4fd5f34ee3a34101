package unnamed

/**
 * What the connectors' remote watchlist indexes give the app's Watchlist (binding 170,
 * ComponentFactory2.createIndexProvider): one flow, re-evaluated whenever the watchlist policy's
 * shown connectors or one of the provider indexes change, equal values dropped. ConnectionRegistry
 * reads it (as its WatchlistSource) for whether the watchlist shows anything (true).
 */
class ConnectionIndexes(
    @JvmField val flow: ZY,
)

/** [ConnectionIndexes] under the name ConnectionRegistry's constructor gives it. */
typealias WatchlistSource = ConnectionIndexes
