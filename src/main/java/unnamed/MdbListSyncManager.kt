package unnamed

import com.dordavan.core.connections.storage.MdbListImportCheckpointStore
import com.dordavan.core.connections.storage.StoredMdbListConnection
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Runs the MDBList sync (binding 158, ConnectionsModule.createWatchlistEngine): the watched history,
 * the paused playback and the watchlist of the connected account come in through [engine], and the
 * queued changes go out through [outbox]. Per-operation progress goes to [stateStore] under the
 * same flags as Trakt's ("watched_imported", "progress_resumed", "watchlist_imported",
 * "changes_sent"); each step runs only while its capability is on ([capabilities]), and nothing
 * runs while MDBList is not the routed tracker ([isActiveTracker]). The connector registry tells it
 * when the tracker role or a capability changes.
 */
internal class MdbListSyncManager(
    val engine: MdbListImportEngine,
    val session: MdbListCredentials,
    val syncClient: MdblistClient,
    val budget: RetryBackoff,
    val watched: RemoteWatchedIndex,
    val checkpoints: MdbListImportCheckpointStore,
    private val capabilities: RemoteSync,
    val stateStore: StatsRepository,
    private val isActiveTracker: ServiceSyncLoader,
    val diagnostics: Diagnostics,
    private val scope: ContextScope,
    private val connection: StateProvider2,
    val activityStore: ConnectorActivityObserver,
    val outbox: MdbListOutbox,
    val watchlist: RemoteWatchlistRepository,
    val watchlistState: WatchlistStore,
    private val connected: StateProvider2,
) : TrackerRoleListener, CapabilityListener {
    @Volatile private var syncJob: Job? = null

    val mutex = Mutex()

    /** Launches a background sync unless one is running. */
    fun startSync(initial: Boolean = false) {
        val job = syncJob
        if (job == null || !job.isActive) {
            syncJob = scope.launch { performSync(manual = false, initial = initial) }
        }
    }

    /** Stops a running sync; with [clearState] the imported data goes too. */
    suspend fun cancelAndReset(clearState: Boolean) {
        val job = syncJob
        syncJob = null
        withContext(NonCancellable) {
            job?.cancelAndJoin()
            if (clearState) removeImportedData()
        }
    }

    /** Removes what the imports stored: checkpoints, the mirrored watch history and watchlist. */
    suspend fun removeImportedData() {
        mutex.withLock {
            checkpoints.clearCheckpoints()
            watched.deleteWatched()
            watchlist.replaceAll(ACCOUNT_NONE, emptyList())
        }
    }

    /**
     * Taking the tracker role turns the send options on (MDBList's declaration: choosing it as the
     * tracker turns on the three send options) and starts a sync; losing it leaves the imported
     * data as it is.
     */
    override suspend fun onTrackerRoleChanged(connector: AuthState2, isTracker: Boolean) {
        if (connector != AuthState2.MDBLIST || !isTracker) return
        enableSyncCapabilities()
        startSync()
    }

    /** Switches on the send options a tracker shares its activity by. */
    suspend fun enableSyncCapabilities() {
        for (key in SEND_CAPABILITIES) stateStore.updateEntry(AuthState2.MDBLIST, key, true)
    }

    /** Stores each MDBList capability's default where no choice is stored yet (on connect). */
    suspend fun registerCapabilities() {
        val stored = stateStore.observeCapability(AuthState2.MDBLIST).first()
        for (group in MdbListProvider.provider.capabilityGroups) {
            for (capability in (group as ConnectorCapabilityGroup).capabilities) {
                capability as ConnectorCapability
                if (capability.id !in stored) stateStore.updateEntry(AuthState2.MDBLIST, capability.id, capability.enabledByDefault)
            }
        }
    }

    /** The stored total of one of MDBList's counters ("changes_sent", "progress_resumed" ...). */
    suspend fun loadCount(key: String): Long = stateStore.counters.count(AuthState2.MDBLIST, key)

    /** Imports the own watchlist of [accountKey] into the remote watchlist mirror. */
    suspend fun syncWatchlist(accountKey: String, onProgress: (Int) -> kotlin.Unit): MdbListImportOutcome =
        engine.importWatchlist(watchlist, accountKey, onProgress)

    /** A capability switched on starts a sync (its step runs); one switched off leaves the data. */
    override suspend fun onCapabilityChanged(key: String, enabled: Boolean) {
        if (enabled) startSync()
    }

    /** One sync of every step whose capability is on. */
    suspend fun performSync(manual: Boolean, initial: Boolean = false) {
        mutex.withLock {
            if (connected.runNow() != true) return@withLock
            if (isActiveTracker.runNow() != true) {
                diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_not_active_tracker")
                return@withLock
            }
            val account = connection.runNow() as StoredMdbListConnection? ?: return@withLock
            val accountKey = IdFormat.format(account.userId)
            if (initial) diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_initial_sync")
            if (manual) diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_manual_sync")

            if (capabilities.isEnabled("import_watched_history")) {
                val held = storedCount("watched_imported")
                markRunning("watched_imported")
                val outcome = engine.importWatchedHistory("import_watched_history") { count -> show("watched_imported", count) }
                show("watched_imported", heldCount(outcome, held))
            }
            if (capabilities.isEnabled("import_paused_progress")) {
                markRunning("progress_resumed")
                val outcome = engine.importPlayback(ExportScope(AuthState2.MDBLIST.key, accountKey))
                if (outcome is MdbListImportOutcome.Completed) {
                    stateStore.recordCount(AuthState2.MDBLIST, "progress_resumed", outcome.imported)
                }
                show("progress_resumed", loadCount("progress_resumed").toInt())
            }
            if (capabilities.isEnabled("sync_watchlist")) {
                val held = storedCount("watchlist_imported")
                markRunning("watchlist_imported")
                val outcome = syncWatchlist(accountKey) { count -> show("watchlist_imported", count) }
                if (outcome is MdbListImportOutcome.Completed) watchlistState.markImported()
                show("watchlist_imported", heldCount(outcome, held))
            }
            if (capabilities.isEnabled("send_watched_changes")) {
                val sent = outbox.drainOutbox()
                if (sent > 0) stateStore.recordCount(AuthState2.MDBLIST, "changes_sent", sent)
                show("changes_sent", loadCount("changes_sent").toInt())
            }
        }
    }

    /** What a step imported, or, when unavailable, its own count from before it ran. */
    private fun heldCount(outcome: MdbListImportOutcome, held: Int): Int = when (outcome) {
        is MdbListImportOutcome.Completed -> outcome.imported
        is MdbListImportOutcome.Interrupted -> outcome.imported
        MdbListImportOutcome.Unavailable -> held
    }

    private suspend fun storedCount(flag: String): Int =
        (stateStore.observe(AuthState2.MDBLIST).first()[flag] as? ImportState.Counted)?.count ?: 0

    private fun markRunning(flag: String) = stateStore.setState(AuthState2.MDBLIST, flag, ImportState.Running)

    private fun show(flag: String, count: Int) = stateStore.setState(AuthState2.MDBLIST, flag, ImportState.Counted(count))

    companion object {
        /** The list id the removal passes: replacing with no rows needs none. */
        private const val ACCOUNT_NONE = ""

        /** The send options that choosing MDBList as the tracker turns on. */
        private val SEND_CAPABILITIES = listOf("scrobble_playback", "send_watched_changes", "send_unwatched_changes")
    }
}
