package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class OutboxDispatcher(
    val store: OutboxStore,
    val sender: TraktOutboxSender,
    val diagnostics: Diagnostics,
    val capabilities: Capabilities,
    val cache: PlaybackSyncer,
    val analytics: (AnalyticsEvent) -> Unit,
) {
    val clock: () -> Long = System::currentTimeMillis
    val sleep: suspend (Long) -> Unit = { delay(it) }
    val storeMutex = Mutex()
    val flushMutex = Mutex()
    val generation = AtomicLong(0)

    suspend fun authorize(request: SyncRequest): AuthorizationResult {
        val task = request.toSyncTask()
        return try {
            if (task.allItemsMatch { capabilities.supports(it) }) AuthorizationResult.ALLOWED else AuthorizationResult.FORBIDDEN
        } catch (ex: CancellationException) {
            throw ex
        } catch (_: Exception) {
            AuthorizationResult.UNREADABLE
        }
    }

    suspend fun flushStore() {
        // The generation is bumped before waiting for either lock, so it changes even while this
        // flush is still queued.
        generation.incrementAndGet()
        // Both locks are held while the store is cleared.
        flushMutex.withLock {
            // The order is flushMutex then storeMutex; any path taking both must use this order or
            // the two can deadlock.
            storeMutex.withLock {
                store.clear()
            }
        }
    }

    suspend fun reportDelivery() {
        try {
            CoroutineHelper.runIn(OutboxContexts.DELIVERY) {
                val count = diagnostics.deliveredCount()
                diagnostics.reportOutboxDeliveredCount(count)
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (_: Exception) {
            diagnostics.logEvent(EventSource.CONNECTIONS, "connections_outbox_delivered_count_failed")
        }
    }

    companion object
}
