/*
 * A suspend lambda that calls `seekRelative` on `player.line` with `offsetMs`. The offset goes in
 * the first argument when `forward` is true and in the second otherwise, with 0 in the other slot.
 * Labels 2 and 1 record which branch suspended, and both resume to the same `Unit` return.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

class SeekPlayerAction(
    val forward: Boolean,
    val player: DispatchLambda3,
    val offsetMs: Long,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2 {
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        return (this.create(p2 as Continuation?, scope) as SeekPlayerAction).invokeSuspend(Unit.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val player = this.player
        val offsetMs = this.offsetMs
        return SeekPlayerAction(this.forward, player, offsetMs, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        // The resumed branches differ only in their label check; each just checks for failure
        // before returning `Unit`.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
            }
        } else {
            ResultKt.throwOnFailure(result)
            val forward = this.forward
            val player = this.player
            // For example, with `offsetMs` of 10000, forward calls `seekRelative(10000, 0)` and
            // backward calls `seekRelative(0, 10000)`.
            if (forward) {
                val audioSession = player.line
                this.label = 2
                if (audioSession.seekRelative(this.offsetMs, 0L, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            } else {
                val audioSession = player.line
                this.label = 1
                if (audioSession.seekRelative(0L, this.offsetMs, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
        }
        return Unit.INSTANCE
    }
}
