/*
 * Toggles the selected entry's item as a favorite, keyed by source type, source id and item id;
 * nothing happens without a GuideState and a selection.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag

internal suspend fun LiveGuideViewModel.checkMediaItem() {
    val state = uiState.value as? GuideState ?: return
    val selection = state.selectedEntry() ?: return
    val item: MediaItem = selection.entry.item
    val stream: SourceTag = item.sourceTag
    val key = "${stream.sourceType}/${stream.sourceId}/${item.id}"

    // Store failures are caught and ignored.
    runCatching {
        if (key in favoriteKeys) favoritesStore.removeFavorite(item) else favoritesStore.addFavorite(item)
    }.onFailure {
        item.id
    }
}
