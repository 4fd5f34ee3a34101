package unnamed

import com.dordavan.source.api.SourceInstance

/** Reports a SCOPE_MISMATCH for [instance] with the ABANDONED status. */
private suspend fun ScopeMismatchCheck(store: SyncEngine, instance: SourceInstance, scopeId: Long) {
    SyncEngine.refreshStage(store, instance, scopeId, FailureStatus.ABANDONED, "SCOPE_MISMATCH")
}
