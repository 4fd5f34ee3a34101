/*
 * Flushes the item state, passing zero, and suspends until that call returns.
 */
package unnamed

internal suspend fun flushCoroutine(task: ItemState) {
    task.flush(0)
}
