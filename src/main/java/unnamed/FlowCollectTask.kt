/*
 * Runs the stored block once. State 0 wraps state and a view of the scope's coroutine context in a
 * DelegatingStateHolder and calls block with it. State 1 only rethrows a failure after the block
 * resumes.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

/**
 * Coroutine task that runs [block] with a [DelegatingStateHolder] over [state].
 */
class FlowCollectTask(
    @JvmField val block: Function2,
    @JvmField val state: MutableState,
    continuation: Continuation?
) : SuspendLambda(2, continuation), Function2 {

    @JvmField var label = 0
    @JvmField var scopeValue: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o1 as Continuation?, o as CoroutineScope) as FlowCollectTask).invokeSuspend(Unit.INSTANCE)

    /**
     * The value passed to create is the CoroutineScope from invoke. invokeSuspend reads its
     * coroutineContext, so create has to run first.
     */
    override fun create(d: Continuation?, value: Any?): Continuation =
        FlowCollectTask(block, state, d).also { it.scopeValue = value }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(o)
                val coroutineScope = this.scopeValue as CoroutineScope
                val holder = DelegatingStateHolder(state, CoroutineContextView.of(coroutineScope.coroutineContext))
                this.label = 1
                // label becomes 1 before the call so a resumption does not build the holder again.
                if (block.invoke(holder, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit.INSTANCE
    }
}
