package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The watchlist policy as ComponentFactory2.createIndexProvider reads it: [states] emits the set of
 * connectors whose remote watchlist the app's Watchlist shows, on every change. [WatchPolicy] is
 * the policy; this base only carries the field the Java factory reads.
 */
abstract class ConnectionPolicy(
    /** A flow of `Set<AuthState2>`: the connectors whose watchlist is shown now. */
    @JvmField val states: ZY,
)

/**
 * Which connectors' remote watchlists the app's Watchlist shows: only the active tracker's (the
 * connector that the router routes watch activity to, [routed]), and only once its watchlist sync
 * is switched on ("sync_watchlist" in [stateStore]'s capabilities) and its watchlist was imported at
 * least once (the marker's surface flag). Switching the tracker hides the other connector's titles
 * without deleting them.
 */
class WatchPolicy(
    traktMarkerState: TraktMarkerState,
    stateStore: StatsRepository,
    mdbListMarker: WatchlistStore,
    routed: Flow<*>,
) : ConnectionPolicy(ZY.of(shownConnectors(traktMarkerState, ConnectorWatchlistState(AuthState2.MDBLIST, stateStore, mdbListMarker), routed))) {

    /** [states] with its element type, for Kotlin callers. */
    @Suppress("UNCHECKED_CAST")
    val shown: Flow<Set<AuthState2>> get() = states as Flow<Set<AuthState2>>

    private companion object {
        fun shownConnectors(
            trakt: ConnectorWatchlistState,
            mdbList: ConnectorWatchlistState,
            routed: Flow<*>,
        ): Flow<Set<AuthState2>> =
            combine(routed, trakt.ready, mdbList.ready) { route, traktReady, mdbListReady ->
                when {
                    route == AuthState2.TRAKT && traktReady -> setOf(AuthState2.TRAKT)
                    route == AuthState2.MDBLIST && mdbListReady -> setOf(AuthState2.MDBLIST)
                    else -> emptySet()
                }
            }.distinctUntilChanged()
    }
}

/**
 * Whether one connector's remote watchlist is ready to show: its "sync_watchlist" capability is on
 * and its watchlist marker says the watchlist was imported (the marker's surface flag).
 */
open class ConnectorWatchlistState(
    val connector: AuthState2,
    private val stateStore: StatsRepository,
    private val marker: WatchlistStore,
) {
    /** Emits on every change of either half. */
    val ready: Flow<Boolean>
        get() {
            val imported = booleanPreferencesKey(marker.surfaceRefreshed.name)
            val importedFlow = marker.dataStore.data.map { prefs -> prefs[imported] == true }
            val enabled = stateStore.observeCapability(connector).map { it[SYNC_WATCHLIST] == true }
            return combine(enabled, importedFlow) { on, done -> on && done }.distinctUntilChanged()
        }

    companion object {
        /** The capability that switches a connector's watchlist sync on. */
        const val SYNC_WATCHLIST = "sync_watchlist"
    }
}

/** [ConnectorWatchlistState] of Trakt, as binding 171 builds it. */
class TraktMarkerState(stateStore: StatsRepository, marker: WatchlistStore) :
    ConnectorWatchlistState(AuthState2.TRAKT, stateStore, marker)
