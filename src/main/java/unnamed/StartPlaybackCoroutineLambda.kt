package unnamed

import com.dordavan.feature.player.shared.PlayerLaunchArgs
import kotlinx.coroutines.CoroutineScope

/**
 * The player activity's coroutine for a launch whose licence is still pending: it asks for a
 * fresh decision and starts or refuses the launch ([startPlayback]). Built as the compiled lambda
 * is, (completion, view model, launch arguments).
 */
class StartPlaybackCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val viewModel: PlaybackViewModel,
    private val args: PlayerLaunchArgs,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startPlayback(args)
    }
}
