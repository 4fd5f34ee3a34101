/*
 * Launches a TokenRefreshContinuation2 built for the owner inside the owner's own scope.
 */
package unnamed

class CacheResetter(
    private val owner: CacheHolder,
) {
    suspend fun reset() {
        val refresh = TokenRefreshContinuation2(owner)
        CoroutineLauncher.runIn(owner.scope, refresh)
    }
}
