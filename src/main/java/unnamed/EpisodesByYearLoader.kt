/*
 * Asks the catalogue repository for items of one kind from the date's year, passing the fixed
 * argument 12. It pairs them with an entry key built from instance id, kind name and freshness
 * slug.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import java.time.LocalDate
import java.util.concurrent.CancellationException

class EpisodesByYearLoader(private val instance: SourceInstance, private val kind: MediaKind, private val freshness: FreshnessSignal, private val sourceLabel: SourceFlow, private val date: LocalDate, private val timeoutMs: Long) {

    suspend fun load(): Pair<EntityEntry, List<ResolutionKind>> {
        val scanned =
            runCatching {
                sourceLabel.catalogRepository.listItemsByYear(
                    instance,
                    kind,
                    date.year,
                    timeoutMs,
                    12,
                )
            }.getOrElse {
                // Cancellation must propagate. Any other failure yields an empty list, so the
                // entry key is still returned.
                if (it is CancellationException) {
                    throw it
                }
                emptyList()
            }
        return EntityEntry.of(instance.instanceId, kind.name, freshness.slug) to
            scanned.mapIndexed { index, item ->
                ResolutionKind(item.id, item.label, index)
            }
    }
}
