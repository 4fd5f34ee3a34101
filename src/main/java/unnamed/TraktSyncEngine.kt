/*
 * Runs one sync pass with Trakt under a mutex: it checks that this is the active tracker,
 * refreshes episode ids, then runs up to four operations in a fixed order (watched history, paused
 * progress, watchlist for a resolved account, outbox flush). Each operation is gated by isEnabled,
 * where a caller override beats traktClient's stored setting. An operation's flag in stateStore is
 * set to Running before it runs and replaced by a Counted value after it. When a run throws,
 * runGuarded and performSync write earlier states back under NonCancellable, so flags are not left
 * Running. Overall status goes to stateSink, and lastSyncTime moves forward only when no import
 * reported a non-success outcome.
 */
package unnamed

import android.util.Log
import unnamed.TraktConnectionManager as ConnectionManager
import unnamed.TraktSyncActivity as SyncStatus
import unnamed.TraktCallResult as RemoteResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.math.max

/**
 * Runs the Trakt import: watched history, paused progress, watchlist and outgoing watched changes.
 * Per-operation progress is kept in [stateStore] under the flag keys ("watched_imported", ...).
 */
internal class TraktSyncEngine(
    private val importEngine: ProviderRepository,
    private val outbox: OutboxDispatcher,
    private val episodeIds: ConnectionsRepository,
    private val reportSource: RemoteWatchedIndex,
    private val identityInvalidation: IdentityResolver,
    private val stateStore: StatsRepository,
    private val traktClient: CapabilityBlock,
    private val stateSink: Callback2,
    private val scope: CoroutineScope,
    private val watchlistSource: RemoteWatchlistRepository?,
    private val accountResolver: suspend () -> ResolvedAccount?,
    private val activityStore: WatchlistStore?,
    private val progressSource: ProgressStore?,
    private val conflictResolver: TraktWatchlistSync?,
    private val isActiveTracker: suspend () -> Boolean,
    private val clearLocalState: suspend () -> Unit,
    private val pausedProgressImporter: PausedProgressImporter,
) {
    @Volatile var isSyncing: Boolean = false
    /**
     * Job from the latest startSync launch, kept so a second background run is not launched while
     * it is still active.
     */
    @Volatile private var syncJob: Job? = null
    /**
     * Clock millis of the last run with no failed import; null means never synced, and
     * cancelAndReset sets it back to null.
     */
    @Volatile private var lastSyncTime: Long? = null

    private val reportEvent: (String) -> Unit = { event -> Log.w("TraktSyncEngine", event) }
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Serialises performSync, so manual and background runs never interleave their state writes.
     */
    private val mutex = Mutex()

    /** Launches a background sync unless one is already running. */
    fun startSync(overrides: LinkedHashMap<String, Boolean>? = null, initial: Boolean = false) {
        // The volatile field is read once here; if two launches overlap anyway, the mutex in
        // performSync still runs them one after another.
        val job = syncJob
        if (job == null || !job.isActive) {
            // Background runs pass manual=false, so stateSink gets BackgroundSyncing, and
            // trackRunning stays false, so no earlier states are captured for restore.
            syncJob = scope.launch { performSync(manual = false, overrides = overrides, initial = initial) }
        }
    }

    /**
     * Detaches the job and forgets the last sync time before waiting, so elapsedSinceLastSync
     * reports NeverSynced from then on.
     */
    suspend fun cancelAndReset(clearState: Boolean) {
        val job = syncJob
        syncJob = null
        lastSyncTime = null
        // The join and the clearing run to the end even if the caller is cancelled; ensureActive
        // afterwards then rethrows that cancellation.
        withContext(NonCancellable) {
            job?.cancelAndJoin()
            if (clearState) clearLocalState()
        }
        coroutineContext.ensureActive()
    }

    fun elapsedSinceLastSync(): SyncStatus {
        val last = lastSyncTime ?: return SyncStatus.NeverSynced
        // Example: last=1000 and clock()=61000 gives toElapsed(60000).
        return SyncStatus.LastSynced(toElapsed(clock() - last))
    }

    suspend fun performSync(
        manual: Boolean,
        overrides: Map<String, Boolean>? = null,
        initial: Boolean = false,
        trackRunning: Boolean = false,
    ) {
        mutex.withLock {
            // An explicit override wins over the stored setting for an operation.
            suspend fun isEnabled(key: String): Boolean = overrides?.get(key) ?: traktClient.isEnabled(key)

            // Seeding happens before the tracker check, so counts are stored even when the run
            // stops below.
            if (initial) seedStates(::isEnabled)
            if (!isActiveTracker()) {
                onNotActive(::isEnabled)
                // Returns without emitting Syncing and without touching lastSyncTime.
                return@withLock
            }
            stateSink.invoke(if (manual) SyncStatus.Syncing else SyncStatus.BackgroundSyncing)
            // Stays empty unless trackRunning is set, so in that case the catch block restores
            // nothing.
            var previous: Map<String, ImportState> = emptyMap()
            try {
                if (trackRunning) previous = collectImportFlags(::isEnabled)
                runImport(::isEnabled, initial)
            } catch (e: Throwable) {
                // Reports the time since the previous successful run, because runImport only
                // updates lastSyncTime at its very end.
                stateSink.invoke(elapsedSinceLastSync())
                // Put back the states that were replaced by "running".
                withContext(NonCancellable) {
                    previous.forEach { (key, state) -> saveState(key, state) }
                }
                // Rethrown so the caller or the launched job sees the failure or cancellation.
                throw e
            }
        }
    }

    private suspend fun seedStates(isEnabled: suspend (String) -> Boolean) {
        fillMissingCounts(isEnabled)
        val states = stateStore.observe(SyncProvider.TRAKT).first()
        // fillMissingCounts does not cover changes_sent, so it is seeded here from the counter
        // total.
        if (states["changes_sent"] !is ImportState.Counted) {
            saveState("changes_sent", totalCell("changes_sent"))
        }
    }

    /** Marks every enabled operation as running and returns the states they had before. */
    private suspend fun collectImportFlags(isEnabled: suspend (String) -> Boolean): Map<String, ImportState> {
        // The snapshot is taken before any flag is set to Running, so the returned map holds the
        // states from before the run.
        val states = stateStore.observe(SyncProvider.TRAKT).first()
        val enabled = listOf(
            "watched_imported" to "import_watched_history",
            "progress_resumed" to "import_paused_progress",
            "watchlist_imported" to "sync_watchlist",
            "changes_sent" to "send_watched_changes",
        ).filter { isEnabled(it.second) }
        enabled.forEach { saveState(it.first, ImportState.Running) }
        return enabled.associate { (flag, _) ->
            val state = states[flag]
            // A missing state or a Running state becomes Pending, so a restore never writes
            // Running back.
            flag to (if (state == null || state == ImportState.Running) ImportState.Pending else state)
        }
    }

    private suspend fun runImport(isEnabled: suspend (String) -> Boolean, initial: Boolean) {
        episodeIds.refresh()
        var succeeded = true

        if (isEnabled("import_watched_history")) {
            // An existing Counted value stays visible during a re-import; only a flag with no
            // count shows Running.
            ensureFlagSet("watched_imported")
            val result = importEngine.importAll("import_watched_history") { identityInvalidation.invalidate() }
            if (result !is ImportOutcome.Success) succeeded = false
            // Example: Success with count 0 stores reportSource.watchedCount() instead.
            saveState("watched_imported", countFor(result) { reportSource.watchedCount() })
        }

        if (isEnabled("import_paused_progress")) {
            // enabled=true makes runGuarded set Running and restore on throw, using totalCell when
            // there was no earlier state.
            val result = runGuarded("progress_resumed", true, ::totalCell) {
                importEngine.importPausedProgress()
            }
            if (result !is ImportOutcome.Success) succeeded = false
            if (result is ImportOutcome.Success) {
                stateStore.recordCount(SyncProvider.TRAKT, "progress_resumed", result.count)
            }
            // Stores the counter total rather than result.count, and does so after both success
            // and non-success outcomes.
            saveState("progress_resumed", totalCell("progress_resumed"))
        }

        val watchlistEnabled = isEnabled("sync_watchlist")
        // The account is resolved only when the watchlist is enabled; resolving may also migrate
        // progress to a new account id.
        val account = if (watchlistEnabled) resolveAccount() else null
        if (watchlistEnabled && account == null) {
            reportEvent("connections_watchlist_account_unresolved")
            succeeded = false
            // The flag gets the local watchlist count, or 0 when there is no watchlist source.
            saveState("watchlist_imported", ImportState.Counted(watchlistSource?.count() ?: 0))
        } else if (account != null) {
            val remote = conflictResolver?.fetchActivity()
            // A missing resolver or a non-success result gives null, which skips both the
            // comparison and saveActivity.
            val activity = (remote as? RemoteResult.Success)?.value as String?
            if (initial) {
                if (activity == null) {
                    reportEvent("connections_watchlist_activity_unavailable")
                } else {
                    val stored = activityStore?.lastActivity()
                    // Remote watchlist changed since the last run: import it from the start.
                    if (activity != stored) importEngine.resetCursor("sync_watchlist")
                }
            }
            ensureFlagSet("watchlist_imported")
            val result = importEngine.importForAccount("sync_watchlist", account) { identityInvalidation.invalidate() }
            if (result !is ImportOutcome.Success) succeeded = false
            if (result is ImportOutcome.Success) {
                activityStore?.markImported()
                // The activity is saved only after a complete import, so a partial import does not
                // record the marker that would later prevent a cursor reset.
                if (activity != null && result.complete) activityStore?.saveActivity(activity)
            }
            saveState("watchlist_imported", countFor(result) { watchlistSource?.count() ?: 0 })
        }

        val sendEnabled = isEnabled("send_watched_changes")
        // When sending is disabled the outbox is still flushed, but without a Running state or
        // restore on failure.
        runGuarded("changes_sent", sendEnabled, ::totalCell) { outbox.flush() }
        // The total is written whether or not sending is enabled.
        saveState("changes_sent", totalCell("changes_sent"))

        if (succeeded) {
            lastSyncTime = clock()
            stateSink.invoke(SyncStatus.LastSynced(toElapsed(0L)))
        } else {
            stateSink.invoke(elapsedSinceLastSync())
        }
    }

    /**
     * Returns the resolved id, or null when the resolver gives none; for a non-initial account
     * whose previous id differs, progress is migrated to the new id first.
     */
    suspend fun resolveAccount(): String? {
        val account = accountResolver() ?: return null
        if (!account.isInitial) {
            val previousId = account.previousId
            if (previousId != null && previousId != account.id) {
                progressSource?.migrateAccount(previousId, account.id)
            }
        }
        return account.id
    }

    private fun saveState(key: String, state: ImportState) {
        stateStore.setState(SyncProvider.TRAKT, key, state)
    }

    /** Stores a count for every enabled operation that has none yet. */
    private suspend fun fillMissingCounts(isEnabled: suspend (String) -> Boolean) {
        // One snapshot serves all three checks below.
        val states = stateStore.observe(SyncProvider.TRAKT).first()

        suspend fun importIfAbsent(flag: String, operation: String, count: suspend () -> Int) {
            // Skipped when the operation is disabled or already has a count, so existing counts
            // are never overwritten.
            if (!isEnabled(operation) || states[flag] is ImportState.Counted) return
            saveState(flag, ImportState.Counted(count()))
        }

        importIfAbsent("watched_imported", "import_watched_history") { reportSource.watchedCount() }
        // Paused progress is counted from the stored counter total, not from a remote source.
        importIfAbsent("progress_resumed", "import_paused_progress") { totalCell("progress_resumed").count }
        importIfAbsent("watchlist_imported", "sync_watchlist") { watchlistSource?.count() ?: 0 }
    }

    /**
     * Fills in missing counts and shows the last sync time, but runs no imports.
     */
    suspend fun onNotActive(isEnabled: suspend (String) -> Boolean) {
        fillMissingCounts(isEnabled)
        stateSink.invoke(elapsedSinceLastSync())
        reportEvent("connections_trakt_not_active_tracker")
    }

    private suspend fun ensureFlagSet(flag: String) {
        val states = stateStore.observe(SyncProvider.TRAKT).first()
        // Sets Running only when no count exists yet; an existing count is left in place.
        if (states[flag] !is ImportState.Counted) saveState(flag, ImportState.Running)
    }

    /**
     * Examples: Success(0) uses fallback; Failure(3) with fallback 5 gives 5; Skipped gives 0.
     */
    private suspend fun countFor(outcome: ImportOutcome, fallback: suspend () -> Int): ImportState.Counted =
        when (outcome) {
            is ImportOutcome.Success ->
                ImportState.Counted(if (outcome.count > 0) outcome.count else fallback())
            is ImportOutcome.Failure -> ImportState.Counted(max(outcome.count, fallback()))
            ImportOutcome.Skipped -> ImportState.Counted(0)
        }

    suspend fun totalCell(key: String): ImportState.Counted {
        val total = stateStore.counters.count(SyncProvider.TRAKT, key)
        // The long total is clamped into Int range, e.g. -2 becomes 0 and 3_000_000_000 becomes
        // Int.MAX_VALUE.
        return ImportState.Counted(total.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt())
    }

    /**
     * Runs [action] with [key] marked as running; if it fails, the key gets back its
     * previous state, or the stored total when there was none.
     */
    suspend fun <T> runGuarded(
        key: String,
        enabled: Boolean,
        count: suspend (String) -> ImportState,
        action: suspend () -> T,
    ): T {
        // When disabled, action runs with no state change and no restore.
        if (!enabled) return action()
        val previous = stateStore.observe(SyncProvider.TRAKT).first()[key]
        saveState(key, ImportState.Running)
        var completed = false
        try {
            val result = action()
            completed = true
            return result
        } catch (e: Throwable) {
            if (!completed) {
                // NonCancellable lets the restore finish even when the failure is a cancellation.
                withContext(NonCancellable) { saveState(key, previous ?: count(key)) }
            }
            throw e
        }
    }

    companion object
}
