/*
 * Prepares each source in list order while a separate coroutine in the caller's scope tracks
 * progress over all of them.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal suspend fun sourceScanner(
        scope: CoroutineScope,
        sources: List<SourceInstance>,
        scanner: ChannelGuideUi
    ) {
        val started = scope.launch { scanner.trackProgress(sources) }
        try {
            // Sources are prepared one after another on the registry's scope.
            for (inst in sources) {
                val registry = scanner.registry
                // Awaiting here rethrows any exception from prepare, which skips the remaining
                // sources.
                registry.scope.async {
                    registry.prepare(inst.providerId, inst.instanceId)
                }.await()
            }
        } finally {
            // The progress tracker is cancelled whether preparation finishes or fails.
            started.cancel()
        }
    }
