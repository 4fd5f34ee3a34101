/*
 * Makes sure only one load of a key is in progress at a time. The first caller registers a
 * deferred in the manager's shared pendingIds map and loads while holding writeMutex and then
 * fetchMutex, in that order. Its result or exception is passed on to every caller waiting on that
 * deferred.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.withLock

class CacheEntryLoader(private val manager: EpgSyncManager, private val key: String) {

	suspend operator fun invoke(): Boolean {
		val deferred = CompletableDeferred<Boolean>()
		// Concurrent loads of the same key wait on the result of the first caller.
		val pending = manager.pendingIds
		val existing = synchronized(pending) {
			val current = pending[key]
			if (current != null) current else { pending[key] = deferred; null }
		}
		if (existing != null) return existing.await()
		return try {
			manager.writeMutex.withLock {
				manager.fetchMutex.withLock {
					// The entry is cleared as soon as both locks are held, so callers that arrive
					// during the load start a new load instead of reusing this one.
					synchronized(pending) { pending.remove(key) }
					EpgSyncManager.loadEntry(manager, key, null)
				}
			}.also { deferred.complete(it) }
		} catch (t: Throwable) {
			// The identity check keeps a newer caller's deferred in place if one registered after
			// this caller's entry was cleared.
			synchronized(pending) { if (pending[key] === deferred) pending.remove(key) }
			deferred.completeExceptionally(t)
			throw t
		}
	}
}
