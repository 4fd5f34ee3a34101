/*
 * Forwards every value collected from the task to context.update; being Nothing-typed, it never
 * returns normally.
 */
package unnamed

internal suspend fun awaitAndFailCoroutine(task: ValueHolder2, context: ScaledFloatElement): Nothing {
    task.collect { value -> context.update(value) }
}
