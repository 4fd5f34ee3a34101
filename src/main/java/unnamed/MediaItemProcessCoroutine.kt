/*
 * Fetches the items related to a media item and passes each to the updater in turn.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem

private suspend fun HomeFeedResolver.updateRelated(mediaItem: MediaItem) {
    val related = relatedItemsSource.fetchRelated(mediaItem)
    for (item in related) {
        itemUpdater.update(item)
    }
}
