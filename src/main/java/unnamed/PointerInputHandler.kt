package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal suspend fun pointerInputHandler(node: PointerInputNode) {
    val handler: PointerInputEventHandler = node.eventHandler
    // The node itself is the scope the handler runs in.
    with(handler) {
        // Calls the handler's member extension invoke with node as receiver.
        node.invoke()
    }
}
