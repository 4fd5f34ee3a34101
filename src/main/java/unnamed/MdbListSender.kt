package unnamed

import com.dordavan.core.connections.sync.MdbListQueuedWrite
import com.dordavan.core.connections.sync.OutboxTarget
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The MDBList side of a progress removal (binding 249; ProgressRemover runs it after the Trakt side,
 * as its completion): when MDBList is the routed connection, both progress capabilities are on and
 * an MDBList account is connected, queues the removal in the MDBList outbox under that account and
 * drains the outbox in [scope] without waiting for it. Failures are reported, never thrown.
 */
internal class MdbListSender(
    private val outbox: MdbListOutbox,
    private val account: MdbListAccount,
    private val isRouted: SyncCoroutine,
    private val capabilityOn: suspend (String) -> Boolean,
    private val scope: CoroutineScope,
    private val diagnostics: Diagnostics,
) : suspend (CopyResult) -> Unit {
    private val clock: () -> Long = { System.currentTimeMillis() }

    override suspend fun invoke(progress: CopyResult) {
        try {
            if (!progress.canRemove) return
            if (!isRouted()) return
            if (!capabilityOn(IMPORT_PAUSED_PROGRESS) || !capabilityOn(SEND_PROGRESS_REMOVALS)) return
            val userId = account.fetchAccountUserId() ?: run {
                diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_progress_removal_no_account")
                return
            }
            val write = MdbListQueuedWrite(
                "PROGRESS_REMOVE:${progress.item}",
                OutboxKind.PROGRESS_REMOVE,
                OutboxTarget(isEpisode = false, item = progress.item),
                progress.watchedAtMillis,
                clock(),
                userId,
            )
            if (outbox.enqueue(write)) {
                scope.launch { outbox.drainOutbox() }
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (
            @Suppress("TooGenericExceptionCaught")
            failure: Exception,
        ) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_progress_removal_failed")
        }
    }

    private companion object {
        const val IMPORT_PAUSED_PROGRESS = "import_paused_progress"
        const val SEND_PROGRESS_REMOVALS = "send_progress_removals"
    }
}
