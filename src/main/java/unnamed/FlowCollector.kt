package unnamed

import kotlinx.coroutines.coroutineScope

/** Runs [ChannelPumpLoop] for [collector] and [body] inside a new coroutine scope. */
private suspend fun FlowCollector(collector: SuspendInvoker, body: suspend (SuspendInvoker) -> Unit) = coroutineScope {
    // coroutineScope returns only after every child launched by the pump loop finishes, and
    // rethrows their failures.
    ChannelPumpLoop(collector, body)
}
