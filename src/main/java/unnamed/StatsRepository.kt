package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The connections' state store: each service's capability switches and its counters ("watched
 * imported", "changes sent" ...), kept by [store]. Counting goes through [lock], so two counts of
 * one total never lose each other's step.
 */
class StatsRepository(val store: RunningTotals) {
    /** Held while a total is changed or a service's data is cleared. */
    val lock = Mutex()

    /** The service's capability switches by id, on every change. */
    fun observeCapability(source: AuthState2): Flow<Map<String, Boolean>> = store.capabilities(source)

    /** The service's counters by name, on every change. */
    fun getStat(source: AuthState2): Flow<Map<String, Long>> = store.totals(source)

    /** Turns one of the service's capabilities on or off. */
    suspend fun updateEntry(source: AuthState2, capabilityId: String, enabled: Boolean) {
        store.setCapability(source, capabilityId, enabled)
    }

    /** Adds [delta] to the service's counter [name] and returns the new value. */
    suspend fun fetchAndStoreStat(source: AuthState2, name: String, delta: Int): Long =
        lock.withLock { store.addTotal(source, name, delta.toLong()) }

    /** Per-service signals that make the connections screen read its state again. */
    val cache = StatsCache()
}

/** What the connections screen keeps per service besides the stored state: its refresh signals. */
class StatsCache {
    /** One signal per service, made when the service is first observed. */
    val refreshSignals: java.util.concurrent.ConcurrentHashMap<AuthState2, RefreshSignal> = java.util.concurrent.ConcurrentHashMap()
}
