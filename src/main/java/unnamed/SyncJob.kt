/*
 * Any kind but 0 starts a user sync for the key, handing runSync a kind-0 job that removes the
 * key's checkpoint and clears error state.
 */
package unnamed

internal class SyncJob(private val key: String, private val manager: MdbListSyncManager, private val kind: Int) {

    suspend fun run() {
        if (kind == 0) {
            if (key in MdbListSyncManager.CheckpointMap) manager.engine.checkpoints.removeCheckpoint(key)
            manager.checkpoints.clearErrorState()
            return
        }
        if (key == "sync_watchlist") {
            manager.progressTracker?.refreshSurface()
        }
        manager.runSync(SyncAction.USER) { SyncJob(key, manager, 0).run() }
    }
}
