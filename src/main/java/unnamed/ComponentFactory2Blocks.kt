package unnamed

/*
 * ComponentFactory2's compiled blocks that reach the Trakt sync runner (binding 116, the
 * "coordinator" the hooks get lazily) or the outbox: the Trakt connection's SyncHooks and the
 * blocks of WatchEventsHolder and the outbox sender. Each is built as the graph's Java builds it.
 */

/**
 * A Trakt connection hook of no argument over one lazily got binding ([kind]): 0 the connection
 * registry (restored: it is made, so its flows observe the connection), 2 the Trakt connection
 * service's state now (WatchEventsHolder's lifecycle events, the router's health), 8 the runner's initial sync on restore,
 * 9 nothing (a restored but broken connection is not synced; the screen shows its state), 10 a
 * sync now.
 */
class MA(private val provider: Provider, private val kind: Int) : Clock2 {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            provider.get()
            kotlin.Unit
        }
        2 -> (provider.get() as TraktConnectionService).getCurrentState()
        8 -> {
            (provider.get() as TraktSyncEngine).startSync(null, true)
            kotlin.Unit
        }
        9 -> kotlin.Unit
        10 -> {
            (provider.get() as TraktSyncEngine).startSync()
            kotlin.Unit
        }
        else -> throw IllegalArgumentException("MA kind $kind")
    }
}

/**
 * A Trakt connection hook of no argument over two values ([kind]): 9 on connect, the registry
 * records Trakt's tracking event, then the runner makes its initial sync; 10 on disconnect,
 * nothing is called (the scrobble sink and the runner check the stored connection before each
 * write or sync, and the purge hooks reset the runner).
 */
class V2(private val first: Any?, private val kind: Int, private val second: Any?) : Clock2 {
    override fun invoke(): Any? {
        when (kind) {
            9 -> {
                val registry = (first as Provider).get() as ConnectionRegistry
                val runner = second as Provider
                registry.notifyRecorded(AuthState2.TRAKT) { (runner.get() as TraktSyncEngine).startSync(null, true) }
            }
            10 -> Unit
            else -> throw IllegalArgumentException("V2 kind $kind")
        }
        return kotlin.Unit
    }
}

/**
 * A suspending Trakt hook over one lazily got binding ([kind]): 3 (remove imported data), 4
 * (purge the account's state) and 5 (purge a disconnected connection's residue) stop the runner's
 * sync and clear its local state; 6 is the outbox sender's gate, whether Trakt is the route that
 * watch activity goes to.
 */
class XA(
    private val provider: Provider,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : SuspendHook() {
    override suspend fun run(): Any? = when (kind) {
        3, 4, 5 -> {
            (provider.get() as TraktSyncEngine).cancelAndReset(true)
            kotlin.Unit
        }
        6 -> (provider.get() as ConnectionsTracker).isCurrentRoute(AuthState2.TRAKT)
        else -> throw IllegalArgumentException("XA kind $kind")
    }
}

/**
 * WatchEventsHolder's status block of Trakt ([kind] 6): the outbox sends what it holds (the scrobble
 * sink's queued writes among them).
 */
internal class jb(
    private val outbox: OutboxDispatcher,
    @Suppress("UNUSED_PARAMETER") watchEvents: ScrobbleSinkImpl,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : SuspendHook() {
    override suspend fun run(): Any? {
        require(kind == 6) { "jb kind $kind" }
        outbox.flush()
        return kotlin.Unit
    }
}
