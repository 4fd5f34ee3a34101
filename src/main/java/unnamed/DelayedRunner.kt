/*
 * Runs the wrapped execute call as a suspend lambda that ignores its scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedRunner(val runnable: FlowCollectorScope) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runnable.execute()
    }
}
