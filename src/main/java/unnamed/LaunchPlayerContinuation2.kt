/*
 * Converts the player launch arguments to a media item and records it in the playback view model's
 * watched store, without catching failures.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.feature.player.shared.PlayerLaunchArgs

internal class LaunchPlayerContinuation2(
    private val playbackViewModel: PlaybackViewModel,
    private val args: PlayerLaunchArgs,
) {
    suspend fun invoke() {
        val watched = playbackViewModel.watchedStore
        val item: MediaItem = PlaybackViewModel.toMediaItem(args)
        watched.record(item)
    }
}
