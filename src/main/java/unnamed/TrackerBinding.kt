package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * One connected service as the tracking router ([ConnectionsTracker]) sees it: which connector it
 * is, its current state ([Source3], read through [health]) and whether it can take tracking at
 * all. The graph hands the router a set of these, one per connector.
 */
interface TrackerBinding {
    val connector: AuthState2

    /** The service's current state ([Source3]) on each call; null while it has none to report. */
    val health: Clock2

    /** Whether the service can take tracking now; asked only when it reports no state. */
    suspend fun isAvailable(): Boolean
}

/** [TrackerBinding] under the name the router's constructor takes a list of. */
typealias SourceEntry2 = TrackerBinding

/**
 * What the router reads from the connection preferences: the user's choice of service
 * ([policy]) and, per connector, the id of the last tracking event it took (ties are broken in
 * favour of the one that took the latest).
 */
class RouterSnapshot(
    val policy: ConnectorSelection,
    val lastEventIds: Map<AuthState2, String?>,
) : SyncStatus

/** The connection preferences as the router reads them. */
interface TrackerStore {
    val state: Flow<RouterSnapshot>
}

/** How a service's state ([Source3]) maps to its routing health. */
object RouteHealthMapping {
    /**
     * A reconnect advice is [RouteHealth.DEGRADED] (connected, but asking for attention). States
     * that give no health (and those not written yet) give null: the router then asks the
     * binding whether it is available.
     */
    @JvmStatic
    fun fromSource(state: Source3): RouteHealth? = when (state) {
        is ReconnectAdvice -> RouteHealth.DEGRADED
        else -> null
    }
}
