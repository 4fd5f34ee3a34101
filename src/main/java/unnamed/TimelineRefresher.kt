/*
 * Fetches one segment's programmes from the EPG repository for a window around the clock's current
 * time, picks the programme airing now and the one after it, and stores both in the view model
 * state, but only while the owner is still the selected channel.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Re-queries the segment's current + next programme from the EPG repository. */
private class TimelineRefresher(
    private val cache: LiveChannelViewModel,
    private val segmentKey: String,
    private val cacheKey: String,
    private val owner: CatalogKey,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val now = cache.clock()
        val programs = try {
            // Window spans two hours back and twelve hours ahead of now.
            cache.epgRepository.loadPrograms(
                cacheKey,
                listOf(segmentKey),
                rangeStartMillis = now - 7_200_000L,
                rangeEndMillis = now + 43_200_000L,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops; any other failure becomes an empty
            // map, which leaves both programmes null.
            throw e
        } catch (_: Throwable) {
            emptyMap()
        }[segmentKey].orEmpty()
        val current = programs.firstOrNull { it.startMillis <= now && it.stopMillis > now }
        val next = programs.firstOrNull { it.startMillis >= (current?.stopMillis ?: now) }
        cache.updateState {
            it.copy(
                currentProgram = if (it.selectedChannelKey == owner) current else it.currentProgram,
                nextProgram = if (it.selectedChannelKey == owner) next else it.nextProgram,
            )
        }
    }
}
