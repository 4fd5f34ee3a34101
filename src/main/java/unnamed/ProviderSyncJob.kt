package unnamed

/**
 * Looks up one source instance by provider and instance id and, if it
 * passes [SourceRegistry2.matchesFilter], runs the task for its snapshot
 * through the owner's retry policy.
 */
internal class ProviderSyncJob(
    private val owner: SourceRegistry2,
    private val providerId: String,
    private val instanceId: String,
) {
    suspend fun run() {
        // A missing instance or a filter mismatch ends the job silently.
        val source = owner.findInstance(providerId, instanceId) ?: return
        if (!owner.matchesFilter(source)) return
        val snapshot = owner.toSnapshot(source)
        val finished = SuspendOwner(checkRestart = false)
        val key = SourceKey3(providerId = providerId, instanceId = instanceId)
        val task = ActionLambda(snapshot, finished, owner, 1)
        val onComplete = SourceSyncContinuation(owner, source, finished, null, 3)
        // The retry policy receives the provider and instance pair as its key.
        owner.retryPolicy.runGuarded(key, task, onComplete)
    }
}
