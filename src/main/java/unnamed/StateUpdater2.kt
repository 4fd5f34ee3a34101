/*
 * Sends the offset as a RefreshRequest2 to refreshHandler, if set.
 */
package unnamed

suspend fun ConnectionManager.updateTimeOffset(offset: TimeOffset) {
    refreshHandler?.invoke(RefreshRequest2(offset))
}
