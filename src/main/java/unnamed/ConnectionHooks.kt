package unnamed

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The connection modules' compiled blocks that only reach classes of the build (ComponentFactory2's
 * lB and kB, the steps of its watchlist index flow): each is built as the graph's Java builds it,
 * with the completion slot a compiled lambda carries (unused).
 */

/**
 * A compiled suspending block of no argument: invoked with its continuation, as the Java hook
 * bundles (SyncHooks, MdbListHooks, WatchEventsHolder) and Kotlin `suspend () -> T` parameters
 * both call it. Kotlin code that holds one by its class calls [runNow].
 */
abstract class SuspendHook : V20 {
    protected abstract suspend fun run(): Any?

    /** Runs the block from Kotlin code. */
    suspend fun runNow(): Any? = run()

    final override fun invoke(p1: Any?): Any? {
        val body: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
    }
}

/** A compiled suspending block of one argument (a Function2 of the argument and the continuation). */
abstract class SuspendHook2 : Z20 {
    protected abstract suspend fun run(argument: Any?): Any?

    final override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = { run(p1) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}

/**
 * The licence's last refresh time for the connection's grace period (kind 0: the Trakt connection
 * service's entitlement check; kind 1: the token refresher's entitlement probe): the optional
 * fetcher's time (epoch milliseconds), or null without a fetcher or a time.
 */
class lB(
    private val grace: `j$`.util.Optional<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : SuspendHook() {
    override suspend fun run(): Any? {
        require(kind == 0 || kind == 1) { "lB kind $kind" }
        val fetcher = grace.orElse(null) as SyncTimestampFetcher? ?: return null
        return fetcher.fetchTimestamp()
    }
}

/**
 * The Trakt connection's purgeProgressRemovals hook: the Trakt progress removals of every account
 * but the retained one (its account id; null: of every account) are lifted.
 */
class kB(
    private val suppressions: ApiHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendHook2() {
    override suspend fun run(argument: Any?): Any? {
        val retained = argument as String?
        val database = (suppressions.dao as SuppressionDao).database
        androidx.room.CoroutinesRoom.execute(database, true, java.util.concurrent.Callable {
            val writable = database.openHelper.writableDatabase
            if (retained == null) {
                writable.execSQL("DELETE FROM progress_removal_suppression WHERE connector_id = ?", arrayOf<Any?>("trakt"))
            } else {
                writable.execSQL(
                    "DELETE FROM progress_removal_suppression WHERE connector_id = ? AND account_key <> ?",
                    arrayOf<Any?>("trakt", retained),
                )
            }
            kotlin.Unit
        })
        return kotlin.Unit
    }
}

/** A flow of one value ([kind] 4: the watchlist index's stand-in change stream without provider views). */
class ro(@Suppress("UNUSED_PARAMETER") kind: Int, value: Any?) : ZY {
    private val flow: ZY = ZY.of(flowOf(value))

    override fun b(collector: aZ<*>, continuation: uD): Any? = flow.b(collector, continuation)
}

/** The provider views' change streams merged into one ([kind] 0). */
class Q4(flows: Array<ZY>, @Suppress("UNUSED_PARAMETER") kind: Int) : ZY {
    private val flow: ZY = ZY.of(merge(*flows.map { CoroutineLauncher.flowOf(it) }.toTypedArray()))

    override fun b(collector: aZ<*>, continuation: uD): Any? = flow.b(collector, continuation)
}

/** The watchlist index's combine step ([kind] 3): the policy's shown connectors, whatever changed. */
class S4(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : Function3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = p1
}

/**
 * One mapping step of the watchlist index: [kind] 2 turns the shown connectors (a set) into their
 * provider views ([captured], the views by connector); [kind] 10 maps each value through
 * [captured], a compiled block.
 */
class l3(upstream: Any?, private val kind: Int, private val captured: Any?) : ZY {
    private val flow: ZY = ZY.of(
        CoroutineLauncher.flowOf(upstream).map { value ->
            when (kind) {
                2 -> {
                    val views = captured as Map<*, *>
                    (value as Iterable<*>).mapNotNull { views[it] }
                }
                10 -> invokeSuspend(captured, value)
                else -> throw IllegalArgumentException("l3 kind $kind")
            }
        },
    )

    override fun b(collector: aZ<*>, continuation: uD): Any? = flow.b(collector, continuation)
}

/** Whether any of the shown provider views holds a watchlist row (the index's last step). */
class Z4(@Suppress("UNUSED_PARAMETER") first: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?) : SuspendHook2() {
    override suspend fun run(argument: Any?): Any? =
        (argument as Iterable<*>).any { (it as RemoteWatchlistRepository).count() > 0 }
}

/**
 * ProviderSuspendAdapter's kinds that the connection modules build, on their own (that merged
 * class's other kinds reach classes not in the build): 0 whether Trakt's imported activity is
 * still held (the Trakt connection's hasRetainedImportedData hook), 3 a licence refresh (the
 * entitlement gate's renewal), 5 MDBList's ratings cache dropped (its onCredentialGone hook).
 */
class ConnectionSuspendAdapter(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val target: Any?,
) : SuspendHook() {
    override suspend fun run(): Any? = when (kind) {
        0 -> {
            val observer = target as ChannelStore2?
            if (observer == null) {
                false
            } else {
                val activity = CoroutineLauncher.awaitValue(observer.observeConnectorActivity("trakt")) as EntryCursor?
                activity != null && !(activity.start <= 0 && activity.end <= 0)
            }
        }
        3 -> {
            (target as EntitlementManager2).refresh()
            kotlin.Unit
        }
        5 -> {
            (target as com.dordavan.core.connections.storage.RatingsCache).clearRatings()
            kotlin.Unit
        }
        else -> throw IllegalArgumentException("ConnectionSuspendAdapter kind $kind")
    }
}

/**
 * The Trakt sync runner's activity publisher (LambdaDispatch's kind 8, on its own): the activity
 * goes to the listener the activity holder has (the connection service's publishSyncActivity).
 */
class SyncActivityPublisher(private val kind: Int, private val holder: VolatileHolder) : V20 {
    override fun invoke(p1: Any?): Any? {
        require(kind == 8) { "SyncActivityPublisher kind $kind" }
        holder.value?.invoke(p1)
        return kotlin.Unit
    }
}
