/*
 * Marks addonId as in progress in uiState, removes it from liveOnly and publishes the state. It
 * then runs RegistryEntryJob on the registry's scope and waits for it to finish. Next it stores
 * the sourceApi fetch result in errorMarkers under addonId. The finally block clears the
 * in-progress mark and republishes even when a step throws.
 */
package unnamed

class RemoveSetEntryContinuation(private val zk: SourcesViewModel, private val addonId: String, private val key: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val entryId = key
        val stageKey = addonId
        val registry = zk.registry
        val settingsValue = zk.uiState
        // A repeat call while the same addonId is in progress returns without doing anything.
        if (stageKey in settingsValue.value) return
        settingsValue.value = settingsValue.value + stageKey
        zk.liveOnly.value = zk.liveOnly.value - stageKey
        zk.publishState()
        try {
            registry.scope.launch { RegistryEntryJob(registry, entryId, stageKey).invoke(this) }.join()
            val errorMarkers = zk.errorMarkers
            val current = errorMarkers.value
            val result = registry.sourceApi.fetch(entryId, stageKey)
            errorMarkers.value = current + (stageKey to result)
        } finally {
            settingsValue.value = settingsValue.value - stageKey
            zk.publishState()
        }
    }
}
