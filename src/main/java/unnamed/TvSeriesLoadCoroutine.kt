/*
 * Starts playback for a media item from the TV details screen, opening the player for a single
 * selection or a stream picker for a list, and always clears pendingFinish afterwards.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.feature.details.tv.TvDetailsActivity

class TvSeriesLoadCoroutine(
    @JvmField val activity: TvDetailsActivity,
    @JvmField val mediaItem: MediaItem,
    @JvmField val startPosition: Long?,
    @JvmField val autoPlay: Boolean,
    continuation: Any?,
) : SuspendScopeLambda() {

    override suspend fun invokeSuspend(result: Any): Any? {
        try {
            val viewModel = activity.getDetailsViewModel()
            // Series context comes from the loaded state's item, else the launch item, and is
            // dropped unless its kind is SERIES.
            val seriesItem = ((viewModel.state.value as? LoadedDetailsState)?.item
                ?: viewModel.launchItem)
                ?.takeIf { it.kind == MediaKind.SERIES }
            val seriesKey = seriesItem?.let(KeyParser::seriesKeyOf)

            when (val sel =
                activity.getDetailsViewModel().startPlaybackFor(mediaItem)) {
                is PlaySelection -> activity.startPlayer(
                    mediaItem,
                    sel,
                    seriesKey,
                    startPosition ?: 0L,
                    seriesItem,
                    autoPlay,
                )

                is ListPicker -> activity.startStreamPicker(
                    mediaItem,
                    sel.all,
                    seriesKey,
                    startPosition ?: 0L,
                    seriesItem,
                    autoPlay,
                )

                // No selection starts nothing.
                null -> {}
            }
        } finally {
            // Reset in finally so that a failed or cancelled start still clears the flag.
            activity.pendingFinish = false
        }
        return Unit
    }
}
