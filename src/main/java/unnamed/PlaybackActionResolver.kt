/*
 * Turns the entitlement grant state into a playback decision for a gated action. currentAction
 * reads the latest value of the manager's result flow without suspending. resolveNextAction first
 * suspends on loadEntitlement. Both go through mapAction, where the action never changes the
 * outcome.
 */
package unnamed

import unnamed.GatedAction as PlaybackAction
import unnamed.GrantResult as PlaybackState
import unnamed.GrantResult.Invalid as Failed
import unnamed.GrantResult.Loading as Loading
import unnamed.GrantResult.None as Idle
import unnamed.GrantResult.Paused as Paused
import unnamed.TimeSpanResult as Entitled

class PlaybackActionResolver(
    internal val manager: EntitlementManager2,
) {
    fun currentAction(): PlaybackDecision = mapAction(PlaybackAction.START_PLAYBACK, manager.resultFlow.value)

    /** [currentAction] as the players compare it: allowed, denied or pending. */
    fun current(): Observable = when (currentAction()) {
        Access.Allowed -> DefaultScheduler.INSTANCE
        Access.Blocked -> DeniedState.INSTANCE
        Access.Pending -> PendingState.INSTANCE
    }

    suspend fun resolveNextAction(action: PlaybackAction): PlaybackDecision = mapAction(action, manager.loadEntitlement())

    private companion object {
        fun mapAction(
            action: PlaybackAction,
            state: PlaybackState,
        ): PlaybackDecision {
            // Idle and Loading give NoAction, Entitled gives PlayAction, and Failed and Paused
            // give StopAction.
            val decision =
                when (state) {
                    is Idle -> NoAction
                    is Entitled -> PlayAction
                    is Failed -> StopAction
                    is Loading -> NoAction
                    is Paused -> StopAction
                }
            // All three actions return the same decision. The when has no else, so a new action
            // constant will not compile until it is listed here.
            return when (action) {
                PlaybackAction.START_PLAYBACK,
                PlaybackAction.RESUME_PLAYBACK,
                PlaybackAction.RETRY_PLAYBACK,
                -> decision
            }
        }
    }
}
