/*
 * Selects the given index on the controller's state and does nothing else.
 */
package unnamed

suspend fun IndexController.loadIndex(index: Int) {
    state.select(index)
}
