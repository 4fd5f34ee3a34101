/*
 * Loads the owner's source configuration into its speed filter, using an empty cache on any
 * non-cancellation failure, then marks qualities available and refreshes state.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class AwaitResultJob(private val owner: StreamSelectionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.speedFilter = try {
            owner.sourceConfig.load()
        } catch (e: CancellationException) {
            throw e  // Propagate cancellation
        } catch (e: Exception) {
            MediaCache.empty
        }
        owner.hasQualities = true

        owner.refreshState()
    }
}
