/*
 * Forwards an item and its index range to the resolver's stream detail fetch.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem

suspend fun StreamResolver.fetchItemIndex(item: MediaItem, fromIndex: Int, toIndex: Int): RangeResolutionResult {
    return fetchStreamDetails(item, fromIndex, toIndex)
}
