/*
 * Wraps an upstream flow so a handler runs once collection ends. On failure the handler gets the
 * error, which is then rethrown. On normal completion it gets null.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class CatchingFlow(
    val upstream: FlowTransform,
    val handler: suspend FlowCollector2.(Throwable?) -> Unit
) : FlowTransform {

    override suspend fun collect(collector: FlowCollector2) {
        try {
            upstream.collect(collector)
        } catch (t: Throwable) {
            // The handler sees the failure, then the failure is rethrown.
            FlowSupport.invokeAction(ThrowableRethrower(t), handler, t)
            throw t
        }
        // The success call uses a collector bound to the current context, and finally releases it
        // even if the handler throws.
        val checked = ContextCheckedCollector(collector, coroutineContext)
        try {
            checked.handler(null)
        } finally {
            checked.release()
        }
    }
}
