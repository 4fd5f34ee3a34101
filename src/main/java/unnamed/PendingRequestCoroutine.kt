/*
 * Hands the request to the listener's font load with timeout and returns its result.
 */
package unnamed

suspend fun FontLoader.pendingRequest(request: TaskInput): Any? {
    return listener.loadFontWithTimeout(request)
}
