/*
 * Takes today and a start-of-window timestamp from the cache's clock, starts one
 * EpisodesByYearLoader per dated source, and collects the pairs they return into one map.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads the history since the start of the day six days ago for every dated source in parallel
 * and folds it into one [YearShare].
 */
internal class DatedHistoryCollector(
    private val clock: CacheStore,
    private val ready: List<Pair<SourceInstance, SourceCapabilities>>,
    private val kind: MediaKind,
) {
    suspend fun collect(scope: CoroutineScope): YearShare {
        val systemClock: Clock = clock.clockProvider.get()
        val today = LocalDate.now(systemClock)
        // Going back six days and counting today gives a seven-day window. The start of the day is
        // taken in the clock's zone, so the cutoff follows that zone's midnight.
        val sinceMs = today.minusDays(6L)
            .atStartOfDay(systemClock.zone)
            .toInstant()
            .toEpochMilli()
        val deferred = ready.filter { it.second.historyKind == HistoryKind.DATED }.map {
            scope.async {
                EpisodesByYearLoader(
                    server = it.first,
                    kind = kind,
                    capabilities = it.second,
                    cache = clock,
                    today = today,
                    sinceMs = sinceMs,
                ).run()
            }
        }
        // toMap keeps the last value when two loaders return the same key.
        return YearShare(year = today.year, sinceMs = sinceMs, daily = deferred.map { it.await() }.toMap())
    }
}
