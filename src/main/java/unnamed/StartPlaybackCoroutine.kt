/*
 * Applies the launch arguments only when playback access is Granted; any other result reports a
 * denial instead.
 */
package unnamed

import com.dordavan.feature.player.shared.PlayerLaunchArgs

internal suspend fun PlaybackViewModel.startPlayback(args: PlayerLaunchArgs) {
    val result = accessChecker.check(GatedAction.START_PLAYBACK)

    if (result != AccessCheckResult.Granted) {
        reportPlaybackDenied(args)
    } else {
        applyLaunchArgs(args)
    }
}
