/*
 * A restricted suspend lambda for a pointer-input scope that waits for pointer events in the
 * `Initial` pass without end. For each event it reports to `onChange` whether the event is not
 * idle. The scope is kept in `value` across suspensions, and label 1 marks resumption after
 * `awaitPointerEvent`. It never finishes normally: both `invoke` and `invokeSuspend` can only
 * return `COROUTINE_SUSPENDED` or throw.
 */
package unnamed

class CollectStateAction(
    val onChange: Function1,
    completion: Continuation?,
) : RestrictedSuspendLambda(2, completion), Function2 {
    var label: Int = 0
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as AwaitPointerEventScope?
        (this.create(p2 as Continuation?, scope) as CollectStateAction).invokeSuspend(Unit.INSTANCE)
        // The result of `invokeSuspend` is ignored, because its loop can only exit by suspending.
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val action = CollectStateAction(this.onChange, completion)
        // The scope given to `create` is stored in `value`, which is where `invokeSuspend` reads
        // it as the receiver.
        action.value = value
        return action
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        var event = result
        val scope: AwaitPointerEventScope?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            scope = this.value as AwaitPointerEventScope?
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            scope = this.value as AwaitPointerEventScope?
            val pass = PointerEventPass.Initial
            this.value = scope
            this.label = 1
            event = scope!!.awaitPointerEvent(pass, this)
            if (event === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        // Reports every event seen in the initial pass until the scope is cancelled
        do {
            // `active` is the negation of `isIdle`, so `onChange` gets `true` for an event that is
            // not idle and `false` for an idle one.
            val active = !PointerEvents.isIdle(event as PointerEvent?)
            this.onChange.invoke(active)
            val pass = PointerEventPass.Initial
            // The scope is stored again before each wait, so the next resumption finds it in
            // `value`.
            this.value = scope
            this.label = 1
            event = scope!!.awaitPointerEvent(pass, this)
        } while (event !== coroutineSuspended)
        return coroutineSuspended
    }
}
