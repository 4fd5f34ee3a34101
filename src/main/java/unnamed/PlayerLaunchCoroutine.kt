/*
 * Converts the launch args to a MediaItem and combines the repository state flow. It then
 * throttles that flow with a WatchProgressCollector and starts it in a ProcessTask built on this
 * call's continuation.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.feature.player.shared.PlayerLaunchArgs
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun launchPlayer(q: PlaybackViewModel, r: PlayerLaunchArgs) {
    val item: MediaItem = PlaybackViewModel.toMediaItem(r)
    val state = q.repository.state
    val az = FlowCombiner(state, null)
    val wc1 = WatchProgressCollector(q, item, r, 7)
    val z = ThrottledFlow(az, wc1, null)
    // Runs the block in a child scope bound to this call's continuation.
    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        val z1 = ProcessTask(cont.context, cont, 0)
        unnamed.DelayHelper.start(z1, z1, z)
    }
}
