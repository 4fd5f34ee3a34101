package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.Callable

/**
 * Signals the observer channel once, launches [loader] on the current transaction context (or one
 * taken from [database]) and then waits on the result channel through [invoker].
 * @param database source of the fallback context.
 * @param invoker receiver of the results.
 * @param keys observed tables.
 * @param loader the query.
 */
private suspend fun CoroutineScope.launchAndAwait(
    database: Database,
    invoker: SuspendInvoker,
    keys: Array<String>,
    loader: Callable<*>,
) {
    val channel = FlowUtil.channel(capacity = -1)
    val observer = KeysObserver(keys, channel)
    // The first signal lets the loader run once before any observed table changes.
    channel.trySend(Unit)
    val parentJob = coroutineContext[ThreadContextHolder.Key]?.job
    // An enclosing transaction's job is reused so the loader runs inside it.
    val context = parentJob ?: ConnectionFieldList.transactionContext(database)
    val signal = FlowUtil.channel()
    launch(context) {
        runLoader(database, observer, channel, loader, signal)
    }
    // Suspends until the loader reports on signal, throwing if it failed.
    invoker.awaitSignal(signal, throwOnFailure = true)
}
