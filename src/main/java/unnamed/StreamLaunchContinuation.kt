/*
 * Starts a stream by passing the item, the option, the launch arguments' start position, the given
 * start position and a true flag to applyStreamOption.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.feature.player.shared.PlayerLaunchArgs

suspend fun PlaybackViewModel.launchStream(
	item: MediaItem,
	option: StreamOption,
	args: PlayerLaunchArgs,
	startPosition: Long,
) {
	applyStreamOption(
		item,
		option,
		args.startPositionMs,
		startPosition,
		true,
	)
}
