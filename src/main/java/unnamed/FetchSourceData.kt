/*
 * A one-argument suspend lambda that calls `EpgRepository.syncEpg` with the client, the source
 * instance, the request's `channelId`, the path, the params and the `start`/`end` range, and
 * returns whatever that call produces. The label is set to 1 before the call, so a suspended sync
 * resumes into the branch that only checks for failure.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

import com.dordavan.source.api.SourceInstance

class FetchSourceData(
    val client: EpgRepository,
    val instance: SourceInstance,
    val request: ChannelRef,
    val path: String?,
    val params: ContentService,
    val start: Long,
    val end: Long,
    completion: Continuation?,
) : SuspendLambda(1, completion), Function1 {
    var label: Int = 0

    /**
     * Each call builds a new instance with the same captured values, so the state of one run never
     * affects another.
     */
    override fun invoke(p1: Any?): Any? {
        val completion = p1 as Continuation?
        val start = this.start
        val end = this.end
        return FetchSourceData(this.client, this.instance, this.request, this.path, this.params, start, end, completion)
            .invokeSuspend(Unit.INSTANCE)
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
            val request: ChannelRef = this.request
            this.label = 1
            outcome = EpgRepository.syncEpg(
                this.client,
                this.instance,
                request.channelId,
                this.path,
                this.params,
                this.start,
                this.end,
                this,
            )
            if (outcome === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        // `outcome` is either the value `syncEpg` returned directly or, after resumption, the
        // value passed into `invokeSuspend`.
        return outcome
    }
}
