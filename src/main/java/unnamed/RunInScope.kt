/*
 * Runs JobHolderBlock in a new coroutineScope, returning only after all its child coroutines
 * finish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class RunInScope(
    private val scope: JobHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(parentScope: CoroutineScope) {
        coroutineScope(JobHolderBlock(scope))
    }
}
