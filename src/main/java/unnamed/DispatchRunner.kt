/*
 * Sends a refresh request for the offset to the manager's handler, if one is set.
 */
package unnamed

private suspend fun DispatchRunner(manager: ConnectionManager, offset: TimeOffset) {
    val handler = manager.handler ?: return
    handler.handle(RefreshRequest2(offset))
}
