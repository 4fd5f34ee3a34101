/*
 * Keeps a persisted set of source keys as one settings string, plus in-memory last-fetch times and
 * escalating backoff windows per key. tryAcquire opens a window on first use, then adds the key to
 * the stored set once that time passes; isAuthorizedCached skips the settings read while a window
 * is open.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SourceAccessController(private val settings: Settings4) {
    private val clock: () -> Long = { System.currentTimeMillis() }

    companion object {
        private val backoffMinutes = intArrayOf(2, 5, 15, 30)

        // Entries are separated by \u0001, the two parts of a key by \u0002.
        fun parseAuthorizations(s: String): Set<SourceKey3> {
            if (s.isEmpty()) return emptySet()
            return s.split("\u0001").mapNotNull { part ->
                val parts = part.split("\u0002", limit = 2)
                // Entries missing the second separator or with an empty part are dropped.
                if (parts.size == 2 && parts[0].isNotEmpty() && parts[1].isNotEmpty())
                    SourceKey3(parts[0], parts[1])
                else null
            }.toSet()
        }
    }

    private val backoffState = ConcurrentHashMap<SourceKey3, BackoffState>()
    private val lastFetchTimes = ConcurrentHashMap<SourceKey3, Long>()
    private val stateMutex = Mutex()
    private val fetchMutex = Mutex()

    suspend fun isAuthorized(key: SourceKey3): Boolean {
        val raw = settings.getStringFlow("source.authDenied", "").first()
        val denied = SourceAccessController.parseAuthorizations(raw)
        return key in denied
    }

    suspend fun updateAuthorizations(mutate: (MutableSet<SourceKey3>) -> Unit) {
        // Read, mutate and write run under stateMutex so concurrent updates are not lost; mutate
        // must not call this method again, since Mutex is not reentrant.
        stateMutex.withLock {
            val raw = settings.getStringFlow("source.authDenied", "").first()
            val denied = SourceAccessController.parseAuthorizations(raw)
            val mutable = denied.toMutableSet()
            mutate(mutable)
            // Settings are written only when the set actually changed.
            if (mutable != denied) settings.putString(
                "source.authDenied",
                mutable.joinToString("\u0001") { (first, second) -> "$first\u0002$second" }
            )
        }
    }

    suspend fun removeSource(key: SourceKey3) {
        updateAuthorizations { it.remove(key) }
        lastFetchTimes.remove(key)
        backoffState.remove(key)
    }

    suspend fun removeSourceState(key: SourceKey3) {
        updateAuthorizations { it.remove(key) }
        lastFetchTimes.remove(key)
        backoffState.remove(key)
    }

    /**
     * Also removes the key from the stored set, but keeps its backoff state.
     */
    suspend fun clearFetchTime(key: SourceKey3) {
        updateAuthorizations { it.remove(key) }
        lastFetchTimes.remove(key)
    }

    suspend fun tryAcquire(key: SourceKey3, interval: Int?) {
        fetchMutex.withLock {
            val last = lastFetchTimes[key]
            // On first call the window's retryAt becomes the recorded time, so a later call adds
            // the key only after that moment.
            if (last == null) {
                scheduleBackoff(key, interval)
                backoffState[key]?.let { lastFetchTimes[key] = it.retryAt } ?: run {
                    lastFetchTimes[key] = clock()
                }
            } else if (clock() >= last) {
                updateAuthorizations { it.add(key) }
            }
        }
    }

    fun scheduleBackoff(key: SourceKey3, interval: Int?) {
        val currentTime = clock()
        val state = backoffState[key]
        // While a window is still open the step is not advanced.
        if (state != null && currentTime < state.retryAt) return
        val currentStep = state?.step ?: -1
        // Steps give 2, 5, 15, then 30 minutes, staying at 30.
        val nextStep = (currentStep + 1).coerceAtMost(backoffMinutes.lastIndex)
        val baseMs = backoffMinutes[nextStep].toLong() * 60_000L
        // Interval is seconds capped at 1800; e.g. first call with 600 gives base 120000 ms,
        // minimum 600000 ms, so retryAt is now plus 600000 ms.
        val minMs = if (interval != null && interval >= 0) minOf(interval, 1800).toLong() * 1000L else 0L
        backoffState[key] = BackoffState(nextStep, currentTime + maxOf(baseMs, minMs))
    }

    suspend fun isAuthorizedCached(key: SourceKey3): Boolean {
        val hint = backoffState[key]
        if (hint == null || clock() >= hint.retryAt) return isAuthorized(key)
        return true
    }
}
