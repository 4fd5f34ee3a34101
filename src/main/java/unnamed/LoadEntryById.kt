/*
 * A suspend lambda that switches to the store's dispatcher, runs `LoadCustomName` there for the
 * captured ref and id, and returns that task's result. The scope argument is not kept: `create`
 * copies only the repo, ref and id into a fresh instance. Label 1 marks resumption after
 * `withContext`.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

class LoadEntryById(
    val repo: ChannelCustomNameStore,
    val ref: ChannelKey,
    val id: String?,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2 {
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        return (this.create(p2 as Continuation?, scope) as LoadEntryById).invokeSuspend(Unit.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val ref = this.ref
        val id = this.id
        return LoadEntryById(this.repo, ref, id, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        var outcome = result
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val dispatcher = this.repo.dispatcher
            // The task is built with a null completion and serves as the block that `withContext`
            // runs on the dispatcher.
            val task = LoadCustomName(this.ref, this.id, null)
            this.label = 1
            outcome = CoroutineOperators.withContext(dispatcher, task, this)
            if (outcome === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        // The result is the task's value, either returned at once or delivered when `withContext`
        // resumes this frame.
        return outcome
    }
}
