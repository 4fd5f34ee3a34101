/*
 * Saves a canonical tag and id for the anchor row's media item, then asks the view model to reload
 * that item.
 */
package unnamed

private suspend fun mediaSourceLoader(
    viewModel: CatalogRefresher,
    canonicalTag: String,
    canonicalId: String,
) {
    // Does nothing unless the state is a GuideState that has an anchor row.
    val guide = viewModel.state.value as? GuideState ?: return
    val cached = guide.findAnchorRow() ?: return
    val mediaItem = cached.entry.item
    val canonical = mediaItem.sourceTag
    val providerId = canonical.providerId
    val repository = viewModel.epgRepository
    val mediaId = mediaItem.id
    val instanceId = canonical.instanceId
    // The save runs while holding the lock keyed by the instance id and this single media id.
    withKeyLock(repository.locks, LockKey(instanceId, listOf(mediaId))) {
        repository.saveEpgChannels(
            providerId,
            instanceId,
            mediaId,
            canonicalTag,
            canonicalId,
        )
    }
    viewModel.reloadItem(cached.entry.item)
}
