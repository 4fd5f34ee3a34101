/*
 * Runs the view model's task by calling its run method once.
 */
package unnamed

suspend fun runTask(q: HomeViewModel2) {
    q.task.run()
}
