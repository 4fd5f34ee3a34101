package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.feature.details.tv.TvDetailsActivity

/**
 * Plays a title that is not an episode from the details screen (DispatchLambda3 kind 28,
 * DetailsPlayAction kind 0): asks the view model what starting playback settles on and opens the
 * player with the one stream, or the stream picker with the list. The title is no series episode,
 * so it goes without a series key or series item; nothing is started when nothing resolves.
 * [continuation] is the launcher's slot and is not used.
 */
class TvItemLoadCoroutine(
    @JvmField val activity: TvDetailsActivity,
    @JvmField val mediaItem: MediaItem,
    @JvmField val startPosition: Long?,
    @JvmField val restartFromBeginning: Boolean,
    continuation: Any?,
) : SuspendScopeLambda() {

    override suspend fun invokeSuspend(result: Any): Any? {
        when (val selection = activity.getDetailsViewModel().startPlaybackFor(mediaItem)) {
            is PlaySelection -> activity.startPlayer(
                mediaItem, selection, null, startPosition ?: 0L, null, restartFromBeginning,
            )
            is ListPicker -> activity.startStreamPicker(
                mediaItem, selection.all, null, startPosition ?: 0L, null, restartFromBeginning,
            )
            else -> {}
        }
        return Unit
    }
}
