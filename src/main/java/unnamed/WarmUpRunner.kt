/*
 * Calls start on the given warmer and returns once it does.
 */
package unnamed

suspend fun warmUp(warmer: CrashBreaker) {
    warmer.start()
}
