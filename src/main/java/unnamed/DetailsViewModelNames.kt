package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.feature.details.shared.TvDetailsViewModel

// TvDetailsViewModel under the names the details activity's coroutines call it by.

/**
 * What starting playback of [item] settles on ([TvDetailsViewModel.resolveEpisode]): one stream
 * ([PlaySelection]), a list to pick from ([ListPicker]), [ResolveFailure], or null when no
 * details are loaded.
 */
suspend fun TvDetailsViewModel.startPlaybackFor(item: MediaItem): Picker? = resolveEpisode(item)
