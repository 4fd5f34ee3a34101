/*
 * Waits `timeoutMs`, then reads the player's status state flow once. When the state is an
 * `IdlePlaybackState` and no playback error is recorded yet, it reports a `NETWORK` error. The
 * delay is the only suspension point, and label 1 means it has finished, so both the direct path
 * and the resumed path reach the same check.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

// Reports a network error when the player is still idle once the timeout has passed.
class ReportEmptyData(
    val timeoutMs: Long,
    val session: PlaybackSession,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2 {
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        return (this.create(p2 as Continuation?, scope) as ReportEmptyData).invokeSuspend(Unit.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation =
        ReportEmptyData(this.timeoutMs, this.session, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            this.label = 1
            // If the coroutine is cancelled during the delay, it ends before the check and nothing
            // is reported.
            if (DelayKt.delay(this.timeoutMs, this) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        val session = this.session
        // Only the state at the moment the delay ends matters; a player that was idle earlier but
        // has moved on is not reported.
        if ((session.player.status.stateFlow as StateFlowImpl).value is IdlePlaybackState) {
            val errorType = PlaybackErrorType.NETWORK
            // An error that is already recorded is left in place, so this report never replaces
            // it.
            if (session.playbackError == null) {
                session.reportPlaybackError(errorType, "No data from server", null)
            }
        }
        return Unit.INSTANCE
    }
}
