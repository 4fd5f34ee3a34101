/*
 * A suspend lambda that stores the captured refresh token in the manager's token store under the
 * key `refresh_token`, then returns `Unit` once the put completes. Each invocation creates a fresh
 * instance carrying the manager and the token. Label 1 marks resumption after a suspended put,
 * whose result is only checked for failure.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

class RefreshAuthToken(
    val manager: SyncManager,
    val refreshToken: String?,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2 {
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        return (this.create(p2 as Continuation?, scope) as RefreshAuthToken).invokeSuspend(Unit.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation =
        RefreshAuthToken(this.manager, this.refreshToken, completion)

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
            val tokenStore = this.manager.tokenStore
            this.label = 1
            // The put's return value is used only to detect suspension; any other value is
            // discarded.
            if (tokenStore.put(this.refreshToken, "refresh_token", this) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit.INSTANCE
    }
}
