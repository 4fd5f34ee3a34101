/*
 * Gathers stream options from every provider in the ADD_ON category and marks each option's origin
 * as ADD_ON.
 */
package unnamed

import com.dordavan.core.domain.model.StreamOption
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class AddOnSourceFilter(
    private val source: StreamResolver,
    private val rootScope: MediaQuery,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<StreamOption> {
        val addOnSources = source.sources.providers.filter { it.category() == StreamCategory.ADD_ON }

        // Add-ons are queried one after another. One that throws adds an empty list, except
        // CancellationException, which is rethrown so cancellation still stops the caller.
        return addOnSources
            .flatMap { addOn ->
                runCatching { addOn.fetchOptions(rootScope) }
                    .onFailure { if (it is CancellationException) throw it }
                    .getOrDefault(emptyList())
            }
            .map { it.copy(origin = StreamCategory.ADD_ON) }
    }
}
