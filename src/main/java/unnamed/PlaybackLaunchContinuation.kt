/*
 * Asks the view model's accessGate for permission to start playback, then either launches the
 * player with args or handles a denial. accessGate.request is the only suspension point, and its
 * result chooses the branch. AccessDenied logs the event, resets launchTracker and posts
 * PlaybackDeniedMessage through dialogState. Any other value calls launchPlayer(args).
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

import com.dordavan.feature.player.shared.PlayerLaunchArgs

class PlaybackLaunchContinuation(
    val viewModel: LiveChannelViewModel,
    val args: PlayerLaunchArgs,
    continuation: uD?,
) : Or1(2, continuation), Z20
{
    var label = 0
    override fun g(value: Any?, completion: Any?): Any? {
        return (s(completion as uD, value as tE) as PlaybackLaunchContinuation).u(NW1.a)
    }
    override fun s(completion: uD?, value: Any?): uD {
        return PlaybackLaunchContinuation(viewModel, args, completion)
    }
    override fun u(result: Any?): Any? {
        var outcome = result
        val viewModel = this.viewModel
        when (label)
        {
            0 -> {
                bj0.A(outcome)
                val command = PlaybackCommand.START_PLAYBACK
                label = 1
                outcome = viewModel.accessGate.request(command, this)
                if (outcome === uE.COROUTINE_SUSPENDED)
                {
                    return uE.COROUTINE_SUSPENDED
                }
            }
            1 -> bj0.A(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Only the exact AccessDenied value blocks the launch; any other outcome goes on to
        // launchPlayer.
        val denied = outcome == AccessDenied
        if (denied)
        {
            viewModel.logger.log(LogCategory.PLAYBACK, "live_playback_denied")
            viewModel.launchTracker.reset()
            val message = PlaybackDeniedMessage
            viewModel.dialogState.k(null, message)
        }
        else
        {
            viewModel.launchPlayer(args)
        }
        return NW1.a
    }
}
