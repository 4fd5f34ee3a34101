package unnamed

/** Lambda state for [MdbListSyncManager.removeImportedData]. */
internal class RemoveImportedDataJob(private val manager: MdbListSyncManager) : suspend (ScopeContext) -> Unit {

    override suspend fun invoke(scope: ScopeContext) {
        // Wait for the manager's running jobs before removing stored data.
        for (job in manager.snapshotJobs()) {
            // Jobs are joined before taking the mutex.
            MediaUtils.joinJob(job)
        }
        // Removal runs while holding the manager's mutex.
        val mutex = manager.mutex
        mutex.lock(null)
        try {
            // Checkpoints are cleared before the store check, so they are gone even if that check
            // throws.
            manager.checkpoints.clearCheckpoints()
            val store =
                manager.activityStore
                    ?: throw IllegalStateException("removeImportedData: no ImportedTrackerData wired")
            DispatcherUtils.runOn(store.context, ImportedDataTask(store, "mdblist", null, 16))
        } finally {
            mutex.unlock(null)
        }
    }
}
