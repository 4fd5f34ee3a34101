package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/*
 * The vocabulary of the connections registry (ConnectionRegistry, binding 168): the connectors it
 * lists (one ConnectorEntry per connection service and its sync runner), the status it publishes
 * for each, and the tasks it hands to the tracker registry.
 */

/** The connectors the registry lists (binding 168 binds Trakt's and MDBList's). */
typealias ConnectorContributions = Set<ConnectorContribution>

/** A running coroutine the registry may hold. */
typealias BackgroundJob = kotlinx.coroutines.Job

/** One connector as the registry sees it. */
abstract class ConnectorContribution {
    /** What the connector is and offers (its id, names, capability groups). */
    abstract val declaration: ConnectorDeclaration

    /** 0 for MDBList (the delegate is a [SyncManager]), 1 for Trakt (a [TraktConnectionService]). */
    abstract val kind: Int

    /** The connector's connection service. */
    abstract val delegate: Any

    /** The connector's connection state. */
    abstract fun state(): ConnectorState

    /** The connector's connect flow (its connection service), as the sign-in screen starts it. */
    fun connection(): ConnectionControl? = delegate as? ConnectionControl

    /** Called after one of the connector's capability switches ([key]) was stored as [enabled]. */
    open suspend fun onCapabilityChanged(key: String, enabled: Boolean) {}
}

/** A connection service's connect flow: started and cancelled from the sign-in screen. */
interface ConnectionControl {
    /** Starts a connect flow, cancelling one in progress. */
    fun start()

    /** Cancels the connect flow in progress. */
    fun cancel()
}

/** A connector's connection state as the registry reads it. */
interface ConnectorState {
    /** The connection's status on every change ([SyncStatus.NONE] while there is none). */
    fun updates(): Flow<SyncStatus>

    /** "<connector key>:<account>" while an account is connected, else the connector key alone. */
    fun key(): String
}

/** A sync runner that reacts when one of its connector's capabilities is switched. */
interface CapabilityListener {
    suspend fun onCapabilityChanged(key: String, enabled: Boolean)
}

/**
 * A connector built from its [connection] service (MDBList's [SyncManager] or Trakt's
 * [TraktConnectionService]) and its [syncRunner], which hears capability changes when it is a
 * [CapabilityListener].
 */
class ConnectorEntry(private val connection: Any, private val syncRunner: Any) : ConnectorContribution() {
    override val kind: Int = if (connection is SyncManager) 0 else 1

    override val declaration: ConnectorDeclaration =
        if (kind == 0) MdbListProvider.provider else TraktSyncSettings.TRAKT_INTEGRATION

    override val delegate: Any get() = connection

    private val connectorState = object : ConnectorState {
        override fun updates(): Flow<SyncStatus> =
            (connection as ConnectorStatusSource).connectionStatus.map { it ?: SyncStatus.NONE }

        override fun key(): String {
            val account = ConnectorKeys.connectedAccount(currentStatus())
            return if (account.isNullOrBlank()) declaration.id.key else declaration.id.key + ":" + account
        }
    }

    override fun state(): ConnectorState = connectorState

    override suspend fun onCapabilityChanged(key: String, enabled: Boolean) {
        (syncRunner as? CapabilityListener)?.onCapabilityChanged(key, enabled)
    }

    private fun currentStatus(): Source3? = when (connection) {
        is DeviceConnectionService -> connection.getCurrentState()
        is ConnectionService -> ConnectorStatuses.fromSnapshot(connection.snapshot())
        else -> null
    }
}

/** The connectors' state keys. */
object ConnectorKeys {
    /** The account of a state key ("<connector key>:<account>"), or null when none is connected. */
    @JvmStatic
    fun parseIdentity(key: String): String? = key.substringAfter(':', "").takeIf { it.isNotBlank() }

    /** The account of a working connection (connected, or connected with advice or attention), else null. */
    @JvmStatic
    fun connectedAccount(status: Source3?): String? = when (status) {
        is Connected -> status.account
        is AttentionNeeded -> status.account
        is ReconnectAdvice -> status.accountLabel
        else -> null
    }
}

/** Whether MDBList has a working connection. */
fun SyncManager.isConnected(): Boolean =
    snapshot().health.let { it == ConnectionState2.CONNECTED || it == ConnectionState2.DEGRADED }

/** Whether Trakt has a working connection. */
fun TraktConnectionService.isConnected(): Boolean = when (getCurrentState()) {
    is Connected, is AttentionNeeded, is ReconnectAdvice -> true
    else -> false
}

/**
 * What the connections screen shows for one connector: its declaration ([provider]), its
 * capability switches, its connection status ([rateLimit]), the tracking router's state, its
 * counters and what it has imported.
 */
data class ConnectorStatus(
    val provider: ConnectorDeclaration,
    val capability: Map<String, Boolean>,
    val rateLimit: SyncStatus,
    val trackerState: SyncStatus,
    val cachedStats: Map<String, Long> = emptyMap(),
    val activity: EntryCursor? = null,
) {
    /** A status with no capability switches on. */
    constructor(
        provider: ConnectorDeclaration,
        capability: List<Nothing>,
        rateLimit: SyncStatus,
        trackerState: SyncStatus,
    ) : this(provider, capability.associateWith { false }, rateLimit, trackerState)
}

/** A signal that makes a connector's status be read again; it emits once when collected and once per [signal]. */
class RefreshSignal : Flow<Int> {
    private val count = MutableStateFlow(0)

    fun signal() {
        count.value = count.value + 1
    }

    override suspend fun collect(collector: FlowCollector<Int>) = count.collect(collector)
}

/** Reports connection events of the registry to [diagnostics]. */
class ErrorReporter(private val diagnostics: Diagnostics) {
    operator fun invoke(event: String) = diagnostics.log(LogCategory.CONNECTIONS, event)
}

/** A connected service with a working account: its id, [identity] (the account) and its key. */
data class ActiveConnection(@JvmField val id: ConnectorId, val identity: String) {
    /** The connector's key ("trakt", "mdblist"). */
    @JvmField
    val connectorKey: String = id.key

    /** [identity] under the name the settings view model reads (HomeViewModel2.setPlaybackHistory). */
    @JvmField
    val label: String = identity
}

/**
 * The tracker registry's task after [connector] took a tracking event: records the event (so the
 * connector wins routing ties), then runs [afterRecorded]. [write] is the registry's capability
 * writer, which this step leaves alone.
 */
class RecordWorker(
    @Suppress("unused") private val write: suspend (ConnectorId, String, Boolean) -> Unit,
    private val trackers: TrackerRegistry,
    private val afterRecorded: () -> Unit,
    private val connector: ConnectorId,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        trackers.recordEvent(connector)
        afterRecorded()
    }
}

/** The tracker registry's task that forgets [connector]'s last tracking event. */
class ReleaseTask(
    @Suppress("unused") private val write: suspend (ConnectorId, String, Boolean) -> Unit,
    private val trackers: TrackerRegistry,
    private val connector: ConnectorId,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        trackers.clearEvent(connector)
    }
}
