/*
 * Chooses the current primary connector from a fixed list of bindings. computeStatus builds
 * entries from each binding's health, its availability and the last event id in the store's first
 * emitted state, then lets ConnectorUtils rank them under the stored policy. isCurrentRoute and
 * findBindingForRoute both build on that result.
 */
package unnamed

import java.util.concurrent.CancellationException

class ConnectionsTracker(
    val connectors: List<SourceEntry2>,
    private val store: TrackerStore,
    private val reporter: (String) -> Unit,
) {
    init {
        // Duplicate connectors fail construction, so the find in findBindingForRoute can match at
        // most one binding.
        require(CollectionUtils.toSet(connectors.map { it.connector }).size == connectors.size) {
            "one TrackerBinding per connector"
        }
    }

    private val connectorIds = ArrayList(connectors.map { it.connector })

    suspend fun isCurrentRoute(route: AuthState2) = computeStatus() == route

    suspend fun computeStatus(): AuthState2? {
        if (connectors.size <= 1) {
            return ConnectorUtils.findPrimaryConnector(Automatic.INSTANCE, connectorIds, emptyList<TrackerEntry>())
        }
        val snapshot = CoroutineLauncher.awaitFirst(store.state)
        // A binding with no health source counts as HEALTHY only while it is available; otherwise
        // mapNotNull leaves it out of the ranking.
        val statuses =
            connectors.mapNotNull { binding ->
                val routeStatus =
                    (binding.health.get() as Source3?)?.let(RouteHealthMapping::fromSource)
                        ?: RouteHealth.HEALTHY.takeIf { binding.isAvailable() }
                val lastEventId = snapshot.lastEventIds.get(binding.connector)
                routeStatus?.let { TrackerEntry(binding.connector, lastEventId, it) }
            }
        return ConnectorUtils.findPrimaryConnector(snapshot.policy, connectorIds, statuses)
    }

    suspend fun findBindingForRoute(): SourceEntry2? =
        try {
            computeStatus()?.let { current -> connectors.find { it.connector == current } }
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            reporter.invoke("connections_tracker_route_failed")
            null
        }

    private companion object
}
