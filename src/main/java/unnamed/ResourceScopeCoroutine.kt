/*
 * Plays the animation host, then in a finally block releases the token and closes the scope, so
 * cleanup runs even on failure or cancellation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ResourceScopeCoroutine(
    private val source: AnimationHost,
    private val scope: ScopeHolder,
    private val token: TimeOffset,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            source.play()
        } finally {
            scope.handle.release(token)
            closeScope(scope)
        }
    }
}
