package unnamed

import com.dordavan.core.connections.storage.MdbListConnectionStore

/*
 * ConnectionsModule's compiled blocks that only reach classes of the build: the MDBList
 * connection's state reads (StateProvider2), its capability and route checks for the sync manager
 * (RemoteSync, ServiceSyncLoader) and the lazy bindings of its hooks (ProviderAdapter).
 */

/**
 * One read of the stored MDBList connection ([kind]): 0 and 1 the connection itself (the outbox's
 * and the sync manager's account), 2 whether one is stored, 3 whether the connection is there or
 * asks to be made again (WatchEventsHolder's watch flow).
 */
class StateProvider2(
    private val store: MdbListConnectionStore,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : SuspendHook() {
    override suspend fun run(): Any? = when (kind) {
        0, 1 -> store.loadConnection()
        2 -> store.hasConnection()
        3 -> store.hasConnection() || store.getNeedsReconnect()
        else -> throw IllegalArgumentException("StateProvider2 kind $kind")
    }
}

/** Whether one of MDBList's capabilities ("sync_watchlist", ...) is switched on, for the sync manager. */
class RemoteSync(
    private val capabilities: KeyPresenceChecker,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendHook2() {
    override suspend fun run(argument: Any?): Any? = capabilities.hasKey(argument as String)

    /** The same check from Kotlin code. */
    suspend fun isEnabled(key: String): Boolean = capabilities.hasKey(key)
}

/** Whether MDBList is, right now, the connection that watch activity is routed to ([kind] 0). */
class ServiceSyncLoader(
    private val router: ConnectionsTracker,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : SuspendHook() {
    override suspend fun run(): Any? {
        require(kind == 0) { "ServiceSyncLoader kind $kind" }
        return router.isCurrentRoute(AuthState2.MDBLIST)
    }
}

/**
 * A lazily got binding as a function of no argument ([kind]): 1 the MDBList connection service's
 * state now (WatchEventsHolder's lifecycle events, the router's health); 3 the sync manager, 4 and 5 the connection
 * registry, which the MDBList hooks get when they run.
 */
class ProviderAdapter(private val provider: Provider, private val kind: Int) : Clock2 {
    override fun invoke(): Any? = when (kind) {
        1 -> ConnectorStatuses.fromSnapshot((provider.get() as SyncManager).snapshot())
        3, 4, 5 -> provider.get()
        else -> throw IllegalArgumentException("ProviderAdapter kind $kind")
    }
}
