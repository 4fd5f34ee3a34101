/*
 * Runs a refresh for one source as a state machine kept in label. State 0 optionally registers the
 * source as pending, then records the refresh inside a database transaction. After that, the
 * immediate path restores the source and ends. The other path processes pending keys (label 2) and
 * then finishes the refresh (label 3). Each suspending call sets the next label first, so a
 * resumed invokeSuspend skips the work already done.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

/**
 * Coroutine task that stores a refresh record with the current time in a database transaction
 * and then runs the view model's follow-up steps for the source.
 */
class AnalyticsReportTask(
    continuation: Continuation?,
    @JvmField val viewModel: SourcesViewModel,
    @JvmField val sourceKey: String,
    @JvmField val sourceLabel: String,
    @JvmField val immediate: Boolean
) : SuspendLambda(2, continuation), Function2 {

    @JvmField var label = 0

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o1 as Continuation?, o as CoroutineScope) as AnalyticsReportTask).invokeSuspend(Unit.INSTANCE)

    override fun create(d: Continuation?, o: Any?): Continuation =
        AnalyticsReportTask(d, viewModel, sourceKey, sourceLabel, immediate)

    override fun invokeSuspend(o: Any?): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val done: Any = Unit.INSTANCE
        var finishOnly = false
        // Labels 1 and 2 fall through to the shared tail. Label 2 sets finishOnly so
        // processPending is not run a second time. Label 3 only rethrows a failure.
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(o)
                if (immediate) {
                    SourcesViewModel.addPending(viewModel, sourceKey, sourceLabel, SourcesViewModel.pendingKeys)
                }
                label = 1
                val repository = viewModel.repository
                val currentTimeMillis = System.currentTimeMillis()
                val dao = repository.dao
                // The record gets the time read just above, so it is taken once per run, before
                // the transaction starts.
                val record = RecordRefreshBlock(dao, immediate, currentTimeMillis, sourceKey, sourceLabel, 1)
                val result = CoroutineHelper.withTransaction(dao.database, record, this)
                if ((if (result !== suspended) done else result) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(o)
            2 -> {
                ResultKt.throwOnFailure(o)
                finishOnly = true
            }
            3 -> {
                ResultKt.throwOnFailure(o)
                return done
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (!finishOnly) {
            // Immediate refreshes end after restore and never reach processPending or
            // finishRefresh.
            if (immediate) {
                viewModel.restore(sourceLabel, sourceKey)
                return done
            }
            val set = SourcesViewModel.pendingKeys
            label = 2
            if (SourcesViewModel.processPending(viewModel, sourceKey, sourceLabel, set, this) === suspended) {
                return suspended
            }
        }
        label = 3
        if (SourcesViewModel.finishRefresh(viewModel, sourceKey, sourceLabel, this) === suspended) {
            return suspended
        }
        return done
    }
}
