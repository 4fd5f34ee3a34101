package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.feature.details.shared.EpisodeMarkAction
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

/**
 * What the menu offers for [episode]: unwatched when the loaded details list it as watched, else
 * watched (also without loaded details or episode numbers).
 */
fun TvDetailsViewModel.episodeMarkActionFor(episode: MediaItem): EpisodeMarkAction {
    val details = state.value as? MediaDetailsState
    val number = seasonEpisode(episode)
    val playback = if (details != null && number != null) details.episodeStates[number] else null
    return if (playback is EpisodeWatched) EpisodeMarkAction.MARK_UNWATCHED else EpisodeMarkAction.MARK_WATCHED
}
