/*
 * Removes a catalog entry's progress in two independent stages. First, each row returned by the
 * playback removal collector goes to the write API. Then, if every gate passes, an outbox entry is
 * queued and a drain is launched in the application scope. A failure in either stage is logged and
 * swallowed, so the next stage and the completion callback still run, while cancellation is
 * rethrown.
 */
package unnamed

import com.dordavan.core.connections.sync.OutboxEntry
import com.dordavan.core.connections.sync.OutboxTarget
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import unnamed.CopyResult as CatalogEntry

class ProgressRemover(
    private val sink: TraktWriteApi,
    private val recordRemover: PlaybackRemovalCollector,
    internal val outbox: ShareOutboxDispatcher,
    private val sinkRemover: ShareSinkRemovalCollector,
    private val accountRemover: AccountOwnershipRemoval,
    private val pauseChecker: ShareFeatureGate,
    private val scope: ApplicationScope,
    internal val logger: DiagnosticsLogger,
    private val onComplete: (suspend (progress: CatalogEntry) -> Unit)?,
) {
    /**
     * Stored as a field so that enqueuedAtMillis in buildOutboxEntry comes from one time source.
     */
    private val clock: () -> Long = System::currentTimeMillis

    suspend fun removeProgress(progress: CatalogEntry) {
        try {
            val rows = recordRemover()
            rows.forEach { row ->
                sink.removeForAccount(account = row, progress = progress)
            }
            // An empty row list is logged but not treated as a failure, so the outbox stage still
            // runs.
            if (rows.isEmpty()) {
                logger.log(
                    category = LogCategory.CONNECTIONS,
                    safeMessage = "connections_progress_removal_no_account",
                )
            }
        } catch (error: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being logged as a
            // record failure.
            throw error
        } catch (error: Exception) {
            logger.log(
                category = LogCategory.CONNECTIONS,
                safeMessage = "connections_progress_removal_record_failed",
            )
        }

        try {
            // Queue the removal only when every gate allows it
            if (progress.canRemove &&
                sinkRemover() == true &&
                accountRemover() &&
                pauseChecker("import_paused_progress") &&
                pauseChecker("send_progress_removals")
            ) {
                val entry = buildOutboxEntry(progress)

                // The drain is launched only when enqueueing reports success, and it runs in the
                // application scope, so this method does not wait for it.
                if (outbox.enqueueOutboxEntry(entry)) {
                    scope.launch {
                        outbox.drainOutbox()
                    }
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            logger.log(
                category = LogCategory.CONNECTIONS,
                safeMessage = "connections_progress_removal_sink_failed",
            )
        }

        // Optional completion callback, run whatever the outcome above
        onComplete?.invoke(progress)
    }

    /**
     * The id depends only on the item, so every removal for item 42 gets the id
     * "PROGRESS_REMOVE:42", whatever its timestamps.
     */
    fun buildOutboxEntry(progress: CatalogEntry): OutboxEntry =
        OutboxEntry(
            id = "PROGRESS_REMOVE:${progress.item}",
            kind = OutboxKind.PROGRESS_REMOVE,
            target = OutboxTarget(
                isEpisode = false,
                item = progress.item,
            ),
            updateMediaAtSnapshot = progress.watchedAtMillis,
            enqueuedAtMillis = clock().toLong(),
        )

    companion object
}
