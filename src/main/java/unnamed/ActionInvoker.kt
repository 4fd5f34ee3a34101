/*
 * Runs the given suspending action once, in the caller's coroutine.
 */
package unnamed

internal suspend fun invokeAction(action: suspend () -> Unit) {
    action()
}
