/*
 * Stores the collapsed flag for one key as the inverse of enabled, running the write on the
 * collapse store's own dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class InvalidateCacheTask(
    private val receiver: LiveGuideViewModel,
    private val key: String,
    private val enabled: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Failures are swallowed; the result is not used.
        runCatching {
            val store = receiver.collapseStore
            withContext(store.dispatcher) {
                // enabled true stores collapsed false, and enabled false stores collapsed true.
                store.persistCollapsed(!enabled, key)
            }
        }
    }
}
