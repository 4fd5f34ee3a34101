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

/**
 * Whether the details screen lays out as a rail's compact header ([DetailsContent.DetailsScreen]'s
 * isRailLayout: the header alone, six lines of text) rather than the full page with the related
 * titles. The details activity shows the full page.
 */
val TvDetailsViewModel.screenConfig: Boolean
    get() = false
