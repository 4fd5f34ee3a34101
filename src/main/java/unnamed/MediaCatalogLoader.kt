/*
 * Returns the item paired with the stream options fetched for it from the source.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem

internal class MediaCatalogLoader(
private val item: MediaItem,
private val resolver: StreamResolver,
    private val source: SourceEntry,
) {

suspend operator fun invoke() = item to resolver.fetchStreamOptions(source, item)
}
