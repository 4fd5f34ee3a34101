/*
 * Saves the source's enabled flag with the current time on the repository's dispatcher, then
 * updates the view model. For false it only refreshes that source key. For true it reloads the
 * provider's saved instances, marks the matching one live and VOD enabled, swaps in its summary
 * and refreshes it.
 */
package unnamed

import kotlinx.coroutines.withContext

internal suspend fun refreshSourceCoroutine(
    task: SourcesViewModel,
    streamKey: String,
    sourceName: String,
    cached: Boolean,
) {
    val repository = task.sourceRepo
    val now = System.currentTimeMillis()
    val sourceRepo = repository.sourceRepo
    withContext(sourceRepo.dispatcher) {
        sourceRepo.updateSourceEnabled(cached, now, streamKey, sourceName)
    }
    if (!cached) {
        task.refreshSourceKey(streamKey, sourceName)
        return
    }
    val instances = repository.getSavedSourcesForProvider(streamKey)
    // The match is on instanceId; if nothing matches, no summary or instance is updated.
    val inst = instances.firstOrNull { it.instanceId == sourceName }
    if (inst != null) {
        val updated = inst.copy(liveEnabled = true, vodEnabled = true)
        task.sourceSummaries = task.sourceSummaries + (sourceName to SourcesViewModel.toSourceSummary(updated))
        task.refreshInstance(updated, true)
    }
}
