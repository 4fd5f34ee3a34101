/*
 * Loads the request's item table, starts its notifier, then passes each item to the collector in
 * order.
 */
package unnamed

internal suspend fun ListLauncher(request: LoadRequest, collector: SuspendInvoker) {
    val table = request.table as ItemTable
    val items = table.load()
    val notifier = request.notifier as ExceptionNotifier
    notifier.start()
    for (item in items) {
        collector.callSuspend(item)
    }
}
