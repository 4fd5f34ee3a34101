/*
 * Refreshes one source instance while marking it pending, then records its cached state and
 * whether the refresh finished.
 */
package unnamed

import kotlinx.coroutines.async

class SourceInstanceLoader2(
  private val repository: SourcesViewModel,
  private val sourceId: String,
  private val itemId: String,
) {
  suspend fun load() {
    val instance = repository.sourceRepo.getInstances(sourceId)
      .firstOrNull { it.instanceId == itemId } ?: return
    if (!repository.isRefreshable(instance)) return

    // An id that is already pending means a refresh is under way, so this call returns.
    if (itemId in repository.pendingIds.value) return

    repository.pendingIds.value = repository.pendingIds.value + itemId
    // Cleared here and added back only when the fetch returns RefreshDone.
    repository.runningIds.value = repository.runningIds.value - itemId
    repository.publishState()

    try {
      repository.refreshInstance(instance, true)

      val catalogSync = repository.catalogSync
      val result = catalogSync.scope.async { catalogSync.fetchStatus(sourceId, itemId) }.await()

      val cache = repository.cacheState.value
      val state = catalogSync.store.loadState(sourceId, itemId)
      // Replaces any earlier cached state for this id.
      repository.cacheState.value = cache + (itemId to state)

      if (result is RefreshDone) {
        repository.runningIds.value = repository.runningIds.value + itemId
      }
    } finally {
      // Runs even when the refresh or the fetch throws, so the id never stays pending.
      repository.pendingIds.value = repository.pendingIds.value - itemId
      repository.publishState()
    }
  }
}
