/*
 * Runs the delegate on the holder's value as read at invocation time, ignoring the coroutine scope
 * it receives.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ForwardingCoroutine(
    private val delegate: suspend (Any?) -> Any?,
    private val holder: ValueHolder,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        val value = holder.value
        return delegate(value)
    }
}
