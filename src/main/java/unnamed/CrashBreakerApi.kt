package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The sync crash breaker: it marks a source's catalog work as pending while it runs, so that work
 * which crashed the app last time raises the source's level at the next start, and a source at
 * the top level is blocked (run through a guarded, timed path) until it is refreshed.
 * [CrashBreaker] is the app's implementation; the members are its overrides.
 */
interface CrashBreakerApi {
    /** Loads the saved state and writes it back (pending marks from a crash become levels). */
    suspend fun start()

    suspend fun acquire(key: SourceKey3)

    suspend fun release(key: SourceKey3, accessed: Boolean, isWrite: Boolean, forced: Boolean)

    suspend fun markRead(key: SourceKey3)

    suspend fun refreshKey(key: SourceKey3)

    suspend fun loadState()

    suspend fun <T> runGuarded(key: SourceKey3, shouldRefresh: (T) -> Boolean, block: suspend () -> T): T

    suspend fun isBlocked(key: SourceKey3): Boolean

    suspend fun <T> runTimed(key: SourceKey3, shouldRefresh: (T) -> Boolean, block: suspend () -> T): T

    suspend fun <T> runRetrying(key: SourceKey3, shouldRefresh: (T) -> Boolean, block: suspend (suspend () -> Unit) -> T): T

    suspend fun flushPending(keys: HashSet<SourceKey3>)

    /** The sources the breaker blocks now (quarantined), again on each change. */
    fun quarantinedKeys(): Flow<Set<SourceKey3>>
}
