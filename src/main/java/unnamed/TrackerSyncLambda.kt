/*
 * Waits for the task to become idle, then reads its current selection text and packed range. A
 * non-empty, non-collapsed selection is passed to a SmartSelectionJob, run through
 * TextClassifierLoader on the smart-selection scope's context.
 */
package unnamed

/** Waits on the task, then runs the selection job for its current non-empty selection. */
internal class TrackerSyncLambda(private val task: AccountSyncTask) : suspend (Duration2) -> Unit {
    override suspend fun invoke(duration: Duration2) {
        // The selection is read only after this wait returns.
        task.awaitIdle()
        val outcome = AccountSyncTask.currentSelection(task)
        if (outcome == null) return
        val text = outcome.first as String
        val range = outcome.second as TextRangeUtils
        val scope = task.smartSelection
        if (scope == null) return
        // An empty text or a collapsed range returns without starting any job.
        if (text.isEmpty()) return
        if (TextRangeUtils.isCollapsed(range.packedValue)) return
        val delegate = SmartSelectionJob(scope, text, range.packedValue, null)
        val job = TextClassifierLoader(scope, delegate, null)
        CoroutineHelper.runWithContext(scope.context, job)
    }
}
