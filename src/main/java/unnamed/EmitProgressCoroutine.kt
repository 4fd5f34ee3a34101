/*
 * Emits progress from the float state's value with the list's second-to-last entry, so the list
 * needs at least two entries.
 */
package unnamed

internal suspend fun emitProgressCoroutine(receiver: SourceHolder2, task: EntryListState, context: ObservableFloatState) {
    val visibleRows = task.value[task.value.size - 2]
    receiver.emitProgress(context.floatValue, visibleRows)
}
