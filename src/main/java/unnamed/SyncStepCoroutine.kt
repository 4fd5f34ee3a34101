/*
 * Runs one numbered step of the sync service and returns its value: an Int for counts, the sync
 * state for reads, or Unit for actions.
 */
package unnamed

import com.dordavan.core.connections.storage.MdbListImportCheckpointStore

internal class SyncStepCoroutine(
    private val stage: Int,
    private val service: MdbListSyncManager,
) {
    suspend fun run(): Any? {
        return when (stage) {
            0 -> service.loadCount("changes_sent").toInt()
            1 -> service.syncState.read()
            2 -> service.syncState.read()
            3 -> service.loadCount("progress_resumed").toInt()
            4 -> {
                service.runSync(SyncTrigger.LAUNCH)
                Unit
            }

            5 -> {
                service.checkpoints.clear()
                Unit
            }

            6 -> {
                // The RESUME sync is given stage 5 as its block, so it can clear the import
                // checkpoints.
                service.runSync(SyncTrigger.RESUME, block = { SyncStepCoroutine(5, service).run() })
                Unit
            }

            7 -> service.syncState.read()
            8 -> service.loadCount("progress_resumed").toInt()
            9 -> service.pendingChanges.count().toInt()
            10 -> {
                service.settings.store.remove("import_watched_history")
                val checkpoints: MdbListImportCheckpointStore = service.checkpoints
                checkpoints.clear()
                Unit
            }

            else -> {
                // Any stage outside 0 to 10 starts a user sync whose block is stage 10, which
                // removes the watched-history import setting and clears the checkpoints.
                service.runSync(SyncTrigger.USER, true) { SyncStepCoroutine(10, service).run() }
                Unit
            }
        }
    }
}
