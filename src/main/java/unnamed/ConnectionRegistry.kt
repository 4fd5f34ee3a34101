/*
 * Tracks every registered connector: it indexes the injected contributions by id and merges each
 * one's connection state with its imported activity into flows for the settings and sign-in
 * screens. It also routes disconnect, capability and record events to the connector's service and
 * the stats store. The flows built in init, combinedState and listActiveConnections all use one
 * fixed connector order, and combinedState relies on that order matching. Background work runs
 * through activeTrackers or this class's own scope, so callers return before it finishes.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

public class ConnectionRegistry(
    private val contributions: ConnectorContributions,
    private val stateStore: StatsRepository,
    @JvmField val activeTrackers: TrackerRegistry,
    diagnostics: Diagnostics,
    private val importedData: ConnectorActivityObserver,
    watchlistShown: WatchlistSource,
) {
    private var job: BackgroundJob? = null

    /**
     * SupervisorJob keeps one failed launch, such as a disconnect's cleanup, from cancelling the
     * others; nothing launched here is awaited.
     */
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Failures are reported through this by event name only; the caught exception is not passed
     * on.
     */
    private val diag = ErrorReporter(diagnostics)

    /**
     * Optional watchlist flow; when absent the combined flow falls back to a single `null`.
     */
    private val watchlistFlow: Flow<*>? = watchlistShown.flow

    private val lock = Any()

    /**
     * Contributions indexed by `declaration.id`.
     */
    private val contributionsByConnector: Map<ConnectorId, ConnectorContribution> =
        contributions.associateBy { it.declaration.id }

    /** [contributionsByConnector] under the name the sign-in screen reads it by. */
    @JvmField val connections: Map<ConnectorId, ConnectorContribution> = contributionsByConnector

    /**
     * Trakt and MDBList first, then the remaining connectors sorted by `id.key`.
     */
    private val orderedContributions: List<ConnectorContribution> =
        run {
            // Missing built-ins drop out. Without an MDBLIST contribution the order is TRAKT, then
            // the rest; with third-party keys "b" and "a" it is TRAKT, MDBLIST, a, b.
            val builtInFirst =
                listOfNotNull(
                    contributionsByConnector[ConnectorId.TRAKT],
                    contributionsByConnector[ConnectorId.MDBLIST],
                )
            val thirdParty =
                contributions
                    .filter { it.declaration.id != ConnectorId.TRAKT && it.declaration.id != ConnectorId.MDBLIST }
                    .sortedBy { it.declaration.id.key }
            builtInFirst + thirdParty
        }

    /**
     * Emits the list of (state, activity) pairs for every connector, in the same order as
     * orderedContributions, paired with the MDBLIST contribution or null.
     */
    private val connectionsFlow: Flow<*>

    /**
     * Re-emits the tracker state whenever any connector, tracker or watchlist input changes, and
     * emits nothing until each input has emitted once.
     */
    @JvmField val combinedFlow: Flow<SyncStatus>

    init {
        // Construction fails with IllegalArgumentException when no TRAKT contribution is bound,
        // which also keeps this list aligned index for index with orderedContributions.
        val trakt =
            requireNotNull(contributionsByConnector[ConnectorId.TRAKT]) {
                "Trakt's ConnectorContribution is always bound \u2014 see ConnectionsModule.bindTraktContribution"
            }
        val mdblist = contributionsByConnector[ConnectorId.MDBLIST]
        val thirdParty =
            contributions
                .filter { it.declaration.id != ConnectorId.TRAKT && it.declaration.id != ConnectorId.MDBLIST }
                .sortedBy { it.declaration.id.key }
        // combine waits until each connector's state and activity have emitted once; streamFor
        // gives connectors without an enabled capability an immediate value so they do not hold
        // the list back.
        val perConnector =
            (listOfNotNull(trakt, mdblist) + thirdParty).map { contribution ->
                combine(contribution.state().updates(), streamFor(contribution)) { state, activity ->
                    state to activity
                }
            }
        connectionsFlow = combine(perConnector) { states -> states.toList() to mdblist }
        combinedFlow =
            combine(
                connectionsFlow,
                activeTrackers.states,
                (watchlistFlow ?: flowOf(null)).map { shown -> shown == true },
            ) { _, trackerState, _ -> trackerState }
    }

    /**
     * Each connector's snapshot (its declaration, connection state and imported count), in listing
     * order: the settings view model's accounts list.
     */
    @JvmField
    val combinedState: Flow<List<ConnectorSnapshot>> =
        connectionsFlow.map { states ->
            ((states as Pair<*, *>).first as List<*>).mapIndexed { index, state ->
                val (status, activity) = state as Pair<*, *>
                // Position index maps to orderedContributions[index] because both lists are built
                // in the same order; a null activity counts as 0 watched.
                ConnectorSnapshot(orderedContributions[index].declaration, status as Source3,
                    ConnectorOptions(emptyMap(), (activity as EntryCursor?)?.watchedCount ?: 0))
            }
        }

    /**
     * Stores a capability choice, then tells the contribution. A failed store write is reported
     * and skips the hook, so the hook only sees values that were saved.
     */
    private suspend fun writeCapability(
        connector: ConnectorId,
        key: String,
        enabled: Boolean,
    ) {
        try {
            stateStore.updateEntry(connector, key, enabled)
        } catch (e: CancellationException) {
            throw e
        } catch (
            @Suppress("TooGenericExceptionCaught")
            e: Exception,
        ) {
            diag("connections_capability_write_failed")
            return
        }
        try {
            // An unregistered connector has no hook to call, and its stored value stays as
            // written.
            contributionsByConnector[connector]?.onCapabilityChanged(key, enabled)
        } catch (e: CancellationException) {
            throw e
        } catch (
            @Suppress("TooGenericExceptionCaught")
            e: Exception,
        ) {
            diag("connections_capability_hook_failed")
        }
    }

    /**
     * A registered connector gives its own declaration; an unregistered MDBLIST falls back to
     * MdbListProvider.provider, and any other unregistered id gives null.
     */
    public fun capabilityOf(connector: ConnectorId): ConnectorDeclaration? = contributionsByConnector[connector]?.declaration ?: MdbListProvider.provider.takeIf { connector == ConnectorId.MDBLIST }

    /**
     * Unlinks [connector] (the connections screen's disconnect, once confirmed): its connection
     * service disconnects and the counters kept for it are cleared.
     */
    public fun disconnect(connector: ConnectorId) {
        // Only the two known service types are disconnected; any other delegate, or an
        // unregistered connector, skips this step, but its counters are still cleared.
        when (val service = contributionsByConnector[connector]?.delegate) {
            is TraktConnectionService -> service.disconnect()
            is SyncManager -> service.disconnect()
        }
        // The clearing runs in the background, so it can still be in progress when this returns.
        scope.launch { LockedRunCoroutine(stateStore, connector).invoke() }
    }

    /** [capabilityOf] under the name the sign-in screen asks for a connector's declaration by. */
    public fun connectorFor(connector: ConnectorId): ConnectorDeclaration? = capabilityOf(connector)

    /**
     * Connectors without an enabled capability get a single EntryCursor.EMPTY, so combines that
     * include them still emit.
     */
    private fun streamFor(contribution: ConnectorContribution): Flow<EntryCursor?> =
        if (contribution.declaration.hasEnabledCapability()) {
            importedData.observeConnectorActivity(contribution.declaration.id.key) as Flow<EntryCursor?>
        } else {
            flowOf(EntryCursor.EMPTY)
        }

    /**
     * An unregistered connector gets one fixed status with no capabilities and SyncStatus.NONE for
     * both rate limit and tracker state.
     */
    public fun observe(connector: ConnectorId): Flow<ConnectorStatus> {
        val contribution =
            contributionsByConnector[connector]
                ?: return flowOf(
                    ConnectorStatus(
                        provider = MdbListProvider.provider,
                        capability = emptyList(),
                        rateLimit = SyncStatus.NONE,
                        trackerState = SyncStatus.NONE,
                    ),
                )

        // Any change in these inputs rebuilds the status, including a pulse of the refresh signal,
        // whose value is ignored; computeIfAbsent makes every observer of a connector share one
        // signal.
        val status =
            combine(
                contribution.state().updates(),
                stateStore.observeCapability(connector),
                stateStore.getStat(connector),
                combinedFlow,
                // One refresh signal per connector, created on first observation.
                stateStore.cache.refreshSignals.computeIfAbsent(connector) { RefreshSignal() },
            ) {
                    providerState,
                    capabilityState,
                    cachedStat,
                    trackerState,
                    _,
                ->
                ConnectorStatus(
                    provider = contribution.declaration,
                    capability = capabilityState,
                    rateLimit = providerState,
                    trackerState = trackerState,
                    cachedStats = cachedStat,
                )
            }
        // Activity is joined last through copy, so a new activity value reuses the latest status.
        return combine(status, streamFor(contribution)) { current, activity -> current.copy(activity = activity) }
    }

    public fun notifyRecorded(
        connector: ConnectorId,
        afterRecorded: () -> Unit,
    ) {
        // An unknown connector, or one with no enabled capability, runs afterRecorded at once on
        // the caller's thread; otherwise the work is queued through activeTrackers.
        if (contributionsByConnector[connector]?.declaration?.hasEnabledCapability() == true) {
            // Lets the worker store capabilities through writeCapability, with its error
            // reporting.
            val write: suspend (ConnectorId, String, Boolean) -> Unit = { id, key, enabled -> writeCapability(id, key, enabled) }
            // The connector's declared defaults are stored first, so the sync that afterRecorded
            // starts finds its capabilities set.
            activeTrackers.track { registerCapabilities(connector) }
            val task = RecordWorker(write, activeTrackers, afterRecorded, connector, null)
            activeTrackers.track(task)
            return
        }
        afterRecorded()
    }

    /** Stores each of the connector's declared capability defaults where no choice is stored yet. */
    private suspend fun registerCapabilities(connector: ConnectorId) {
        // Only the first stored snapshot is read, so ids that already have a stored choice keep
        // it; a connector with no declaration writes nothing.
        val stored = stateStore.observeCapability(connector).first()
        for (capability in capabilityOf(connector)?.allCapabilities().orEmpty()) {
            capability as ConnectorCapability
            if (capability.id !in stored) writeCapability(connector, capability.id, capability.enabledByDefault)
        }
    }

    public fun resetTracker(connector: ConnectorId) {
        // Does nothing for an unknown connector or one with no enabled capability.
        if (contributionsByConnector[connector]?.declaration?.hasEnabledCapability() == true) {
            val write: suspend (ConnectorId, String, Boolean) -> Unit = { id, key, enabled -> writeCapability(id, key, enabled) }
            val task = ReleaseTask(write, activeTrackers, connector, null)
            activeTrackers.track(task)
        }
    }

    public suspend fun isEnabled(connector: ConnectorId): Boolean {
        val contribution =
            contributionsByConnector[connector]
                ?: return false
        // kind 0 means the delegate is a SyncManager; every other kind is read as a
        // TraktConnectionService. An unregistered connector counts as not enabled.
        return when (contribution.kind) {
            0 -> (contribution.delegate as SyncManager).isConnected()
            else -> (contribution.delegate as TraktConnectionService).isConnected()
        }
    }

    /**
     * Keeps listing order, and skips connectors with no enabled capability or whose state key
     * ConnectorKeys cannot parse into an identity.
     */
    public fun listActiveConnections(): ArrayList<ActiveConnection> =
        orderedContributions.mapNotNullTo(ArrayList()) { contribution ->
            if (!contribution.declaration.hasEnabledCapability()) return@mapNotNullTo null
            val identity =
                ConnectorKeys.parseIdentity(contribution.state().key())
                    ?: return@mapNotNullTo null
            ActiveConnection(id = contribution.declaration.id, identity = identity)
        }

    public companion object
}
