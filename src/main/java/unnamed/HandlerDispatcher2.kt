/*
 * Applies a modifier built from the given rectangle to each stacked handler, in stack order.
 */
package unnamed

internal class HandlerDispatcher2 {
    val handlers: StateStack<DispatchHandler> = StateStack(arrayOfNulls<DispatchHandler>(16))

    suspend fun dispatch(k: Rect2) {
        val content = handlers.content
        val size = handlers.size
        // Only the first size slots hold handlers; later array slots may be null.
        for (i in 0 until size) {
            val handler = content[i] as DispatchHandler
            BackgroundModifier.apply(handler, ModifierBuilder(6, k))
        }
    }
}
