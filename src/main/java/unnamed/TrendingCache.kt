/*
 * Matches media items to trending ranks for a category, using a per-category cache filled from the
 * metadata client. matchTrendingItems refreshes the entry through refreshTrending when it is
 * missing or at least 12 hours old. It returns an empty map when the cached list is older than 7
 * days or empty. Each item is matched by IMDb or TMDb id first, then by normalized title and year,
 * and each trending record goes to at most one item.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

/**
 * Caches trending media information.
 *
 * @property api A client for retrieving trending media data.
 */
class TrendingCache(private val api: MetadataClient) {

    /** Clock used to measure time. */
    private val clock: Clock2 = SystemClock
    /** Cache of previously fetched entries, per category. */
    private val entries = ConcurrentHashMap<MediaCategory, CachedTrending>()

    /**
     * Obtient les données de tendance depuis l'API pour mettre à jour le cache.
     */
    private suspend fun refreshTrending(
        category: MediaCategory,
        nowMs: Long,
        fallback: CachedTrending?,
    ): CachedTrending {
        // Only a TrendingSuccess result replaces the items; any other result keeps the fallback's
        // items and their age while still stamping fetchedAt with now.
        val result = api.fetchTrending(category)

        val updated = when (result) {
            is TrendingSuccess -> {
                val items = result.payload.trendingEntries.map { dto ->
                    TrendingRecord(
                        rank = dto.rank,
                        year = dto.year,
                        title = dto.title,
                        imdbId = dto.ids.imdbId,
                        tmdbId = dto.ids.tmdbId?.toString(),
                    )
                }
                CachedTrending(
                    fetchedAt = nowMs,
                    entriesUpdatedAt = nowMs,
                    items = items,
                )
            }

            else -> {
                // With no fallback, entriesUpdatedAt is null, so matchTrendingItems returns an
                // empty map until a fetch succeeds.
                val previous = fallback ?: CachedTrending(nowMs, null, emptyList())
                CachedTrending(
                    fetchedAt = nowMs,
                    entriesUpdatedAt = previous.entriesUpdatedAt, // conserve l'ancienneté
                    items = previous.items,
                )
            }
        }

        entries[category] = updated
        return updated
    }

    /**
     * Associe les éléments d'une liste au rang des éléments les plus tendance.
     */
    suspend fun matchTrendingItems(category: MediaCategory, items: List<MediaItem>): Map<String, Int> {
        if (items.isEmpty()) return emptyMap()

        val now = clock.now() as Long
        var entry = entries[category]

        try {
            // Example: an entry fetched 13 hours ago is refreshed, while one fetched 11 hours ago
            // is reused.
            if (entry == null || now - entry.fetchedAt >= TTL_MS) {
                entry = refreshTrending(category, now, entry)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the Throwable catch below does not swallow it; other
            // failures leave entry as the older cached value.
            throw e
        } catch (t: Throwable) {
            // keep the previous cache entry
        }

        // Age is measured from entriesUpdatedAt, not fetchedAt, so failed refreshes cannot keep
        // ranks alive beyond 7 days.
        val trending = entry
            ?.takeIf { it.entriesUpdatedAt != null && now - it.entriesUpdatedAt < ENTRIES_TTL_MS }
            ?.items
            ?.takeIf { it.isNotEmpty() }
            ?: return emptyMap()

        if (items.isEmpty() || trending.isEmpty()) return emptyMap()

        // Matched records are removed from this copy so two items never receive the same rank.
        val available = trending.toMutableList()
        val result = LinkedHashMap<String, Int>()

        items.forEach { item ->
            val itemImdb = item.imdbId?.takeIf { it.isNotBlank() }
            val itemTmdb = item.tmdbId?.takeIf { it.isNotBlank() }
            // Blank ids count as absent, so two blank ids never match.
            val directMatch = available.firstOrNull { trendingItem ->
                val trendingImdb = trendingItem.imdbId?.takeIf { it.isNotBlank() }
                val trendingTmdb = trendingItem.tmdbId?.takeIf { it.isNotBlank() }
                (itemImdb != null && itemImdb == trendingImdb) ||
                    (itemTmdb != null && itemTmdb == trendingTmdb)
            }

            val match = directMatch ?: run {
                val normalizedItemTitle = TitleNormalizer.normalizeTitle(item.title)
                val itemYear = item.year
                // Example: item year 2020 matches 2019 or 2021 but not 2022, and a missing year on
                // either side skips the year check.
                available.firstOrNull { trendingItem ->
                    val ghostTitle = TitleNormalizer.normalizeTitle(trendingItem.title)
                    val ghostYear = trendingItem.year
                    normalizedItemTitle.isNotBlank() &&
                        normalizedItemTitle == ghostTitle &&
                        (itemYear == null || ghostYear == null || abs(itemYear - ghostYear) <= 1)
                }
            }

            if (match != null) {
                // Items without a match are left out of the result.
                result[item.id] = match.rank
                available.remove(match)
            }
        }

        return result
    }

    companion object {
        private const val TTL_MS = 12L * 60L * 60L * 1_000L // in milliseconds
        private const val ENTRIES_TTL_MS = 7L * 24L * 60L * 60L * 1_000L
    }
}
