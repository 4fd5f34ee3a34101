/*
 * Waits for the timeout read from the node's time source, then calls onPress if one is set.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun timeoutCallbackJob(node: KeyHandlerNode) {
    val timeout = (PaddingModifier.currentValueOf(node, LocalErrors.timeSource) as TimeSource).timeoutMillis()
    delay(timeout)
    node.onPress?.invoke()
}
