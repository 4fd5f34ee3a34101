/*
 * Follows one enabled item through input updates, keeping its id and size in the shared state
 * until no enabled item remains.
 */
package unnamed

private suspend fun InputEventScope.filterEnabledItems(state: OverscrollController) {
    val first = awaitFirstEvent()
    // lastSize holds the tracked item's id.
    state.lastSize = first.id
    state.size = first.size

    while (true) {
        val update = awaitUpdate()
        val enabled = update.pointers.filter(WrappedResponse::enabled)
        // Keeps the tracked item while it stays enabled, else takes the last enabled one: ids [3,
        // 5] with 4 tracked resolve to 5.
        val resolved = enabled.firstOrNull { candidate -> candidate.id == state.lastSize } ?: enabled.lastOrNull()

        if (resolved != null) {
            state.lastSize = resolved.id
            state.size = resolved.size
        }

        // -1 marks that no enabled item is left; tracking stops here
        if (enabled.isEmpty()) {
            state.lastSize = -1L
            return
        }
    }
}
