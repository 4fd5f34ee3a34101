/*
 * Sends a Ready event with the item and the holder's streams. Progress is included only when
 * seasonEpisodeOf finds an episode and progressLookup is set, and otherwise it is null.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.feature.details.shared.TvDetailsViewModel

class SaveMediaItemDetails(private val viewModel: TvDetailsViewModel, private val item: MediaItem, private val state: SnapshotHolder) {

	suspend operator fun invoke() {
		val events = viewModel.eventChannel
		val streams = (state as SnapshotHolderImpl).streams
		val episode = TvDetailsViewModel.seasonEpisodeOf(item)
		val progress = if (episode != null) viewModel.progressLookup?.getEpisodeProgress(episode) else null
		events.send(Ready(item, streams, progress))
	}
}
