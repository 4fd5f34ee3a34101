package unnamed

import com.dordavan.core.connections.storage.TraktConnectionStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/*
 * The names the Trakt sync runner (TraktSyncEngine, binding 116) works with: the per-operation
 * import states the connections screen shows, the activity it publishes, the account it imports
 * the watchlist for, and the importer's steps under the runner's names.
 */

/** The connected service a state belongs to, under the runner's name. */
typealias SyncProvider = AuthState2

/**
 * What one import operation's row shows: a count, running, or not yet known. Not sealed: the
 * connections screen (ConnectionUiKt, out of the build) reads a row's state under its own names
 * (ImportIdle, ImportNone, CountResult, DeterminateProgress); DeterminateProgress (done of total)
 * is a subtype, and the others can become subtypes or aliases of these when it comes in.
 */
abstract class ImportState {
    data class Counted(val count: Int) : ImportState()

    object Running : ImportState()

    object Pending : ImportState()
}

/** What the runner tells the connection service about syncing (TraktConnectionService.publishSyncActivity). */
sealed class TraktSyncActivity : SyncActivity {
    object NeverSynced : TraktSyncActivity()

    object Syncing : TraktSyncActivity()

    object BackgroundSyncing : TraktSyncActivity()

    /** The last complete sync ended [elapsedMillis] ago. */
    data class LastSynced(val elapsedMillis: Long) : TraktSyncActivity()
}

/** A time since the last sync, never negative (a clock set back reads as just now). */
fun toElapsed(millis: Long): Long = if (millis < 0L) 0L else millis

/** Where the runner's activity goes: binding 116's publisher (LambdaDispatch kind 8 over the activity holder). */
typealias Callback2 = V20

/** What one step of the Trakt sync ended with. */
sealed class ImportOutcome {
    /** Done; [count] items held; [complete] when the step reached its end in this run. */
    data class Success(val count: Int, val complete: Boolean) : ImportOutcome()

    /** Stopped part-way; [count] items held so far. */
    data class Failure(val count: Int) : ImportOutcome()

    object Skipped : ImportOutcome()
}

private fun ImportResult.toOutcome(): ImportOutcome = when (this) {
    is ImportResult.Completed -> ImportOutcome.Success(count, true)
    is ImportResult.Interrupted -> ImportOutcome.Failure(count)
    ImportResult.Skipped -> ImportOutcome.Skipped
}

/** Imports the watched history (movies, then episodes) under checkpoint [kind]; [onImported] runs after a success. */
suspend fun ProviderRepository.importAll(kind: String, onImported: suspend () -> kotlin.Unit): ImportOutcome {
    val outcome = importMovies(kind) { }.toOutcome()
    if (outcome is ImportOutcome.Success) onImported()
    return outcome
}

/** Imports the watchlist (movies, then shows) of [account] under checkpoint [kind]; [onImported] runs after a success. */
suspend fun ProviderRepository.importForAccount(kind: String, account: String, onImported: suspend () -> kotlin.Unit): ImportOutcome {
    val outcome = importShows(kind, account) { }.toOutcome()
    if (outcome is ImportOutcome.Success) onImported()
    return outcome
}

/** Makes the next import of [kind] start from its first page. */
suspend fun ProviderRepository.resetCursor(kind: String) = deleteCheckpoint(kind)

/** Imports the paused playback entries into the history (no account's removals apply here). */
suspend fun ProviderRepository.importPausedProgress(): ImportOutcome = importPlayback(null).toOutcome()

/** After an import: expired identity rows are dropped, so lookups learn again from the imported data. */
suspend fun IdentityResolver.invalidate() = deleteExpired()

/** A capability switch as the runner asks it. */
suspend fun CapabilityBlock.isEnabled(key: String): Boolean = invoke(key)

/** The account a Trakt import is for: [id], and the account imported before ([previousId]) unless this is the first. */
data class ResolvedAccount(val id: String, val previousId: String?, val isInitial: Boolean)

/** The watchlist's last activity marker, as stored. */
suspend fun WatchlistStore.lastActivity(): String? = readLastActivity() as String?

/** Records that the watchlist was imported (the watchlist surface shows it). */
suspend fun WatchlistStore.markImported() = runSurfaceRefresh()

/** Stores the watchlist's activity marker after a complete import. */
suspend fun WatchlistStore.saveActivity(activity: String) {
    dataStore.write(lastActivity.name, activity)
}

/** The per-service import states (memory only: after a restart the counts come from the totals). */
private val importStates = MutableStateFlow<Map<AuthState2, Map<String, ImportState>>>(emptyMap())

/** The import states of [source]'s operations, on every change. */
fun StatsRepository.observe(source: AuthState2): Flow<Map<String, ImportState>> =
    importStates.map { it[source] ?: emptyMap() }

/** Sets what [source]'s operation [key] shows. */
@Suppress("UNUSED_PARAMETER")
fun StatsRepository.setState(source: AuthState2, key: String, state: ImportState) {
    while (true) {
        val current = importStates.value
        val updated = current + (source to ((current[source] ?: emptyMap()) + (key to state)))
        if (importStates.compareAndSet(current, updated)) return
    }
}

/** Adds [count] to [source]'s total [key]. */
suspend fun StatsRepository.recordCount(source: AuthState2, key: String, count: Int) {
    fetchAndStoreStat(source, key, count)
}

/** The stored totals, read one at a time. */
class StatsCounters(private val repository: StatsRepository) {
    suspend fun count(source: AuthState2, key: String): Long = repository.store.getTotal(source, key)
}

val StatsRepository.counters: StatsCounters get() = StatsCounters(this)

/**
 * The Trakt account the watchlist is imported for (ComponentFactory2's oB, kind 0): the stored
 * connection's account (its uuid, or its username), with the account imported before.
 */
class oB(
    private val store: TraktConnectionStore,
    @Suppress("UNUSED_PARAMETER") accounts: TraktAuthService,
    @Suppress("UNUSED_PARAMETER") client: TraktConnectionManager,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend () -> ResolvedAccount? {
    override suspend fun invoke(): ResolvedAccount? {
        require(kind == 0) { "oB kind $kind" }
        val connection = store.getConnection() ?: return null
        val id = connection.accountUuid?.takeIf { it.isNotBlank() } ?: connection.username?.takeIf { it.isNotBlank() } ?: return null
        val previous = store.getLastAccount()
        return ResolvedAccount(id, previous, previous == null)
    }
}

/**
 * The watchlist suppressions and the remote watchlist index of the Trakt runner
 * (ComponentFactory2 sets both fields after construction): when the account changes, its
 * suppressions move to the new account key.
 */
class SuppressionFilter {
    @JvmField var suppressions: SqlSource? = null

    @JvmField var index: ResolvedMetadataDao? = null

    suspend fun migrateAccount(previousId: String, id: String) {
        val database = suppressions?.db ?: return
        androidx.room.CoroutinesRoom.execute(database, true, java.util.concurrent.Callable {
            database.openHelper.writableDatabase.execSQL(
                "UPDATE OR REPLACE watchlist_suppression SET account_key = ? WHERE account_key = ?",
                arrayOf<Any?>(id, previousId),
            )
            kotlin.Unit
        })
    }
}

/** The runner's name for the account's suppressions. */
typealias ProgressStore = SuppressionFilter

/** The runner's paused-progress slot, which the graph fills with the imported-data observer. */
typealias PausedProgressImporter = ConnectorActivityObserver

/** Where the runner's helpers report a failed step: the runner's own warning log. */
internal val TraktSyncEngine.analytics: (String) -> kotlin.Unit
    get() = { event -> android.util.Log.w("TraktSyncEngine", event) }
