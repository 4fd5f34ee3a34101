package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The connections broker's name for [SuspendRunner]: where its calls get the entitlement token. */
typealias EntitlementTokenStore = SuspendRunner

/**
 * Hands the stored entitlement token to the connections broker and renews it when the broker
 * rejects it. The token is only ever the one the licence store holds; renewing runs the
 * entitlement manager's refresh (through [renew]) and reads the store again, so nothing here
 * makes or accepts a token of its own.
 */
class SuspendRunner(
    private val store: EntitlementStore,
    private val renew: suspend () -> Any?,
) {
    /** Over the manager itself: renewing is its [EntitlementManager2.refresh]. */
    constructor(store: EntitlementStore, manager: EntitlementManager2) : this(store, { manager.refresh() })

    // One renewal at a time: callers holding the same rejected token share a single refresh.
    private val renewing = Mutex()

    /** The stored entitlement token, or null when none is stored or it cannot be opened. */
    suspend fun currentToken(): String? = store.readToken()

    /**
     * A token to use instead of [previous] (null: there was none). When the store already holds a
     * different token, another caller renewed it and that one is returned; otherwise the manager
     * refreshes and the newly stored token (null if there is none) is returned.
     */
    suspend fun refresh(previous: String?): String? = renewing.withLock {
        val stored = store.readToken()
        if (stored != null && stored != previous) {
            return@withLock stored
        }
        renew()
        store.readToken()
    }
}
