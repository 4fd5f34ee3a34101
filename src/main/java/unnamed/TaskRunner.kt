/*
 * Suspends until the executor has executed the given task.
 */
package unnamed

suspend fun runTask(
    executor: Modifier5,
    task: ComponentHolder,
) {
    executor.execute(task)
}
