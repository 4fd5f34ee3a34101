package unnamed

import com.dordavan.core.connections.storage.MdbListConnectionStore
import com.dordavan.core.connections.storage.TraktConnectionStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/*
 * The compiled blocks of binding 171, which builds the routed tracker that WatchPolicy follows:
 * each connector's connection state (read lazily from its connection service), mapped to its
 * routing health, combined with the connection preferences, and routed by ConnectionsTracker each
 * time one of the three changes. Completion slots are the compiled blocks' and stay unused.
 */

/** A connection service whose connection state ([Source3]) can be watched: Trakt's and MDBList's. */
interface ConnectorStatusSource {
    /** The service's connection state on every change; null while it has none to report. */
    val connectionStatus: Flow<Source3?>
}

/** Trakt's connection state, from the connection service behind [connection] (resolved when asked). */
class TraktFlowBlock(private val connection: Provider, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend () -> Flow<Source3?> {
    override suspend fun invoke(): Flow<Source3?> = (connection.get() as ConnectorStatusSource).connectionStatus
}

/** MDBList's connection state, from the connection service behind [connection]. */
class MdbListFlowBlock(private val connection: Provider, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend () -> Flow<Source3?> {
    override suspend fun invoke(): Flow<Source3?> = (connection.get() as ConnectorStatusSource).connectionStatus
}

/** A flow that, when collected, asks [block] for a flow and emits all of it (flow { emitAll(block()) }). */
class FlowFromBlock(private val block: suspend () -> Flow<*>) : Flow<Any?> {
    private val delegate: Flow<Any?> = flow { emitAll(block()) }

    override suspend fun collect(collector: FlowCollector<Any?>) = delegate.collect(collector)
}

/**
 * A connector's connection states mapped to its routing health (null: no state to judge by; the
 * router then asks the binding). [kind] is the graph's block number (1 Trakt, 2 MDBList);
 * [startWithUnknown] emits null before the first state, so a combine does not wait for it.
 */
class FlowOperator(source: Any?, val kind: Int, private val startWithUnknown: Boolean) : Flow<RouteHealth?> {
    private val delegate: Flow<RouteHealth?> = run {
        val mapped = (source as Flow<*>).map { state -> (state as Source3?)?.let(RouteHealthMapping::fromSource) }
        if (startWithUnknown) flow { emit(null); emitAll(mapped) } else mapped
    }

    override suspend fun collect(collector: FlowCollector<RouteHealth?>) = delegate.collect(collector)
}

/** What the router's inputs were when it was asked: the preferences' snapshot and both connectors' health. */
data class RouterInputs(
    val preferences: RouterSnapshot,
    val traktHealth: RouteHealth?,
    val mdbListHealth: RouteHealth?,
)

/**
 * The combine step of binding 171: the compiled three-value lambda, called with the latest values
 * and a continuation it never suspends on. [arity] is the compiled lambda's.
 */
class CombineFunction(val arity: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(preferences: Any?, traktHealth: Any?, mdbListHealth: Any?, continuation: Any?): Any? =
        RouterInputs(preferences as RouterSnapshot, traktHealth as RouteHealth?, mdbListHealth as RouteHealth?)
}

/**
 * The connector that watch activity is routed to, asked of [router] each time [source] emits (the
 * router reads the current preferences and health itself; the source only says that they changed).
 * [kind] is the graph's block number.
 */
class RouterFlowOperator(source: Any?, val kind: Int, private val router: ConnectionsTracker) : Flow<AuthState2?> {
    private val delegate: Flow<AuthState2?> = (source as Flow<*>).map { router.computeStatus() }

    override suspend fun collect(collector: FlowCollector<AuthState2?>) = delegate.collect(collector)
}

/** One connected account whose progress removals are suppressed: the connector and its account key. */
data class ConnectedAccount(val connector: AuthState2, val accountKey: String)

/**
 * The connected accounts of Trakt (its account id) and MDBList (its user id), for the progress
 * removal writer of binding 248; a connector without a readable connection is left out.
 */
class AccountsBlock(
    private val traktStore: TraktConnectionStore,
    private val mdbListStore: MdbListConnectionStore,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> List<ConnectedAccount> {
    override suspend fun invoke(): List<ConnectedAccount> {
        val trakt = traktStore.getConnection()?.accountUuid?.takeIf { it.isNotBlank() }
        val mdbList = mdbListStore.loadConnection()?.userId
        return listOfNotNull(
            trakt?.let { ConnectedAccount(AuthState2.TRAKT, it) },
            mdbList?.let { ConnectedAccount(AuthState2.MDBLIST, it.toString()) },
        )
    }
}
