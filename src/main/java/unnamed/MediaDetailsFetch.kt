/*
 * Builds a movie lookup request from the details item, wraps a sync job for that request in a
 * buffered flow, and collects the flow with an updater bound to the view model.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItemDetails
import com.dordavan.feature.details.shared.TvDetailsViewModel

class MediaDetailsFetch(
    private val viewModel: TvDetailsViewModel,
    private val details: MediaItemDetails,
) {
    suspend fun fetch() {
        val repository = viewModel.movieRatings
        val item = details.item
        val sourceTag = item.sourceTag
        // Provider and source ids come from the item's source tag, and the media kind is always
        // MOVIE here.
        val request = LookupRequest(
            providerId = sourceTag.providerId,
            sourceId = sourceTag.sourceId,
            itemId = item.id,
            mediaKind = MediaKind.MOVIE,
            title = item.title,
            year = item.year,
            imdbId = item.imdbId,
            tmdbId = item.tmdbId
        )
        val flow = BufferedBlockFlow(
            SourceSyncJob(repository, request, null),
            EmptyContext,
            -2,
            ExecutionPolicy.SUSPEND
        )
        SharedUtils.collectWith(flow, PlaybackStateUpdater(viewModel, null))
    }
}
