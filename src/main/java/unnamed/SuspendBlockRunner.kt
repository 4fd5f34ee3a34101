/*
 * Runs the wrapped load job when called from a coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SuspendBlockRunner(
    private val block: LoadInstanceJob,
) {
    suspend fun run(scope: CoroutineScope) {
        block.invoke()
    }
}
