/*
 * Adapts a no-argument suspend block to a scope-taking block, ignoring the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RunBlock<T>(val block: suspend () -> T) : suspend (CoroutineScope) -> T {
    override suspend fun invoke(scope: CoroutineScope): T = block()
}
