package unnamed

/** Reads a snapshot under the session lock and emits it to [collector]. */
internal suspend fun EntityOwner.startSession(collector: SuspendInvoker) {
    val store = session
    val mutex = store.mutex
    // The lock is released in finally even if the snapshot throws.
    mutex.lock(null)
    val snapshot = try {
        store.client.state.snapshot()
    } finally {
        mutex.unlock(null)
    }
    // Emitting after unlock keeps the lock free while the collector runs.
    collector.emit(SnapshotEmission(snapshot, null))
}
