/*
 * Waits for one frame from the frame clock looked up in the task's own context, then calls
 * ResourceRelease.release on the source's resource and completes with Unit. Label 0 requests the
 * frame and label 1 resumes after it.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

/**
 * Coroutine task that waits for the next frame and then releases the source's resource,
 * ignoring any failure.
 */
class ReleasePlayerTask(
    @JvmField val source: SourceFlow,
    continuation: Continuation?
) : SuspendLambda(2, continuation), Function2 {

    @JvmField var label = 0
    @JvmField var scopeValue: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o1 as Continuation?, o as CoroutineScope) as ReleasePlayerTask).invokeSuspend(Unit.INSTANCE)

    override fun create(d: Continuation?, o: Any?): Continuation =
        ReleasePlayerTask(this.source, d).also { it.scopeValue = o }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(o)
                val coroutineScope = this.scopeValue as CoroutineScope
                // The value produced by withFrameNanos is not used here; only the wait matters.
                val frameCallback = NodeUtils(15)
                this.scopeValue = coroutineScope
                this.label = 1
                val context = this._context!!
                // The release therefore happens no earlier than this frame, whether withFrameNanos
                // returns directly or the task resumes at label 1.
                if (RuntimeFunctions.frameClock(context).withFrameNanos(frameCallback, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val source = this.source
        // A throw from release becomes a failure value that is dropped, so the task still
        // completes with Unit.
        try {
            ResourceRelease.release(source.resource)
        } catch (e: Throwable) {
            ResultKt.createFailure(e)
        }
        return Unit.INSTANCE
    }
}
