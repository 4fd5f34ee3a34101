/*
 * Clears the store's running totals while holding the repository's lock, doing the work in the
 * store's dataStore context, so it cannot overlap other holders of the same lock.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import unnamed.AuthState2 as ConfigSource
import kotlinx.coroutines.withContext

class LockedRunCoroutine(
    private val cacheOwner: StatsRepository,
    private val requestTemplate: ConfigSource
) {
    suspend fun invoke() {
        cacheOwner.lock.withLock {
            val cache = cacheOwner.store
            val request = requestTemplate
            withContext(cache.dataStore) {
                RunningTotals.clearTotals(cache, request)
            }
        }
    }
}
