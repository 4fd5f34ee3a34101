/*
 * Assembles the home page as a flat list of at most 100 media items from the VOD-enabled sources.
 * Each source is queried in parallel, those returning a non-null second value are built into feeds
 * in parallel, and FeedRanking picks entries from the arranged sections in two passes. For movies
 * only, a dated viewing history also drives a within-day release-year interleave and a rail of
 * this year's titles placed at fixed early positions.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.source.api.FreshnessTier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlin.math.max

/** Builds the home page items by querying the enabled sources concurrently, in two phases. */
class HomeFeedBuilder(
    private val repository: SourceSync,
    private val mediaType: MediaKind,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<MediaItem> {
        val sources =
            repository.sourceStore
                .getSources()
                .first()
                .filter { it.vodEnabled }

        // All jobs start before any is awaited, so fetches overlap; sources whose result has a
        // null second value are dropped.
        val fetched =
            sources.map { source ->
                scope.async { FetchInstanceCoroutine(source, repository, mediaType)(this) }
            }.map { deferred -> deferred.await() }.filter { it.second != null }
                .map { pair -> pair.first to checkNotNull(pair.second) }

        if (fetched.isEmpty()) {
            return emptyList()
        }

        // Per-source page budget: an even share of 100 items, but never less than 50.
        val n = fetched.size
        // One source gets 100; any n of 2 or more ends at 50, since the ceiling share is then at
        // most 50, e.g. n = 3 gives (100 + 2) / 3 = 34, raised to 50.
        val pagePerSource =
            if (n <= 1) {
                max(50, 100)
            } else {
                val dynamic = (100 + n - 1) / n
                max(50, dynamic)
            }

        val feeds =
            fetched
                .map { (source, freshness) ->
                    scope.async { FeedBuildCoroutine(source, mediaType, freshness, pagePerSource, repository)(this) }
                }.map { deferred -> deferred.await() }
        // Only movies collect history; when it is null the day interleave and the recent rail are
        // skipped.
        val viewingHistory =
            if (mediaType != MediaKind.MOVIE) {
                null
            } else {
                coroutineScope { DatedHistoryCollector(repository, fetched, mediaType)(this) }
            }

        val maxTotalItems = 100
        val minFreshTowardTotal = 20
        val dayOf = FeedRanking::localCalendarDay
        val final: List<FeedEntry> =
            if (maxTotalItems > 0) {
                // Within each calendar day, this and last year's releases take two of every three
                // places ahead of older ones; entries without a plausible year come last.
                val sliced: List<FeedSection> =
                    arrangeFeeds(feeds).map { section ->
                        if (viewingHistory == null || !section.hasFreshness || section.entries.size < 2) {
                            section
                        } else {
                            val currentYear = viewingHistory.year
                            // Descending order puts null timestamps last, where they share the day
                            // of Long.MIN_VALUE.
                            val sorted = section.entries.sortedByDescending { it.timestamp }
                            val reordered = ArrayList<FeedEntry>(sorted.size)
                            var start = 0
                            // Each pass handles one run of consecutive entries on the same
                            // calendar day, so the day order is kept and only order inside a day
                            // changes.
                            while (start < sorted.size) {
                                val day = dayOf(sorted[start].timestamp ?: Long.MIN_VALUE)
                                var end = start
                                while (end < sorted.size && dayOf(sorted[end].timestamp ?: Long.MIN_VALUE) == day) {
                                    end++
                                }
                                val sameDay = sorted.subList(start, end)
                                val recent = ArrayList<FeedEntry>()
                                val older = ArrayList<FeedEntry>()
                                val undated = ArrayList<FeedEntry>()
                                for (entry in sameDay) {
                                    val year = entry.item.year
                                    when {
                                        // Missing years or years outside 1900 through the history
                                        // year are undated; recent means that year or the one
                                        // before.
                                        year == null || year !in 1900..currentYear -> undated.add(entry)
                                        year == currentYear || year == currentYear - 1 -> recent.add(entry)
                                        else -> older.add(entry)
                                    }
                                }
                                val merged = ArrayList<FeedEntry>(sameDay.size)
                                var recentIndex = 0
                                var olderIndex = 0
                                var taken = 0
                                while (recentIndex < recent.size || olderIndex < older.size) {
                                    // Two recent, then one older; once either list runs out the
                                    // other fills the rest, e.g. recent R1 R2 R3 and older O1 O2
                                    // give R1 R2 O1 R3 O2.
                                    val takeRecent =
                                        if (taken % 3 < 2) recentIndex < recent.size else olderIndex >= older.size
                                    merged.add(if (takeRecent) recent[recentIndex++] else older[olderIndex++])
                                    taken++
                                }
                                merged.addAll(undated)
                                // Positions count from the run's offset, so they stay unique and
                                // ascending over the whole section.
                                merged.forEachIndexed { index, entry ->
                                    reordered.add(entry.copy(position = index + start))
                                }
                                start = end
                            }
                            // If the interleave changed nothing relative to the sorted list, the
                            // original section is kept, with its own order and positions.
                            if (reordered.indices.any { reordered[it].item != sorted[it].item }) {
                                section.copy(entries = reordered)
                            } else {
                                section
                            }
                        }
                    }

                // Fill the fresh budget from sources with fresh content first, then the rest of
                // the page from whatever was not picked.
                val noFileTarget = minFreshTowardTotal.coerceAtMost(maxTotalItems).coerceAtLeast(0)

                val withLatest = sliced.filter { it.hasFreshness }
                // The first pass takes up to 20 entries only from fresh sections, weighted by tier
                // through HomeWeights.
                val funnel = FeedRanking.select(withLatest, noFileTarget, dayOf, HomeWeights::homeWeight)
                val funnelIds = HashSet(funnel)
                // Entries chosen in the first pass are removed by equality, so the second pass,
                // which fills the rest of the 100 with every tier weighted 1.0, cannot repeat
                // them.
                val remainder =
                    sliced.map { section ->
                        section.copy(entries = section.entries.filterNot { it in funnelIds })
                    }
                val trailing = FeedRanking.select(remainder, maxTotalItems - funnel.size, dayOf) { _: FreshnessTier -> 1.0 }

                var picked: List<FeedEntry> = funnel + trailing
                // The rail needs movie history and at least one fresh section that still has
                // entries.
                if (viewingHistory != null && sliced.any { it.hasFreshness && it.entries.isNotEmpty() }) {
                    val currentYear = viewingHistory.year
                    // Fresh sections draw candidates from the history: this year's titles with a
                    // timestamp at or after since, a missing one counting as 0; other sections use
                    // their own entries from this year, renumbered from position 0.
                    val recentSections =
                        sliced.mapNotNull { section ->
                            val candidates =
                                if (section.hasFreshness) {
                                    (viewingHistory.entriesBySource[section.sourceKey] ?: emptyList()).filter { entry ->
                                        entry.item.year == currentYear && (entry.timestamp ?: 0L) >= viewingHistory.since
                                    }
                                } else {
                                    section.entries.filter { it.item.year == currentYear }
                                }
                            if (candidates.isEmpty()) {
                                null
                            } else {
                                section.copy(entries = candidates.mapIndexed { index, entry -> entry.copy(position = index) })
                            }
                        }
                    val rail =
                        if (recentSections.isNotEmpty()) {
                            // Each arranged rail section keeps at most 12 entries; empty ones are
                            // dropped.
                            arrangeFeeds(recentSections)
                                .map { it.copy(entries = it.entries.take(12)) }
                                .filter { it.entries.isNotEmpty() }
                        } else {
                            emptyList()
                        }
                    val cursors = rail.filter { it.entries.isNotEmpty() }.map { RailCursor(it) }
                    if (cursors.isNotEmpty()) {
                        // Place this year's releases at the fixed rail positions, skipping entries
                        // that already appear earlier on the page.
                        val slots = ArrayList<RailSlot>(RecentRail.slotPositions.size + picked.size)
                        for (entry in picked) {
                            slots.add(RailSlot(entry))
                        }
                        val pickCounts = HashMap<Any?, Double>()
                        // Positions are 1-based; the loop stops at the first one beyond 20, or
                        // when the page is shorter than the index, though an index equal to the
                        // size still appends.
                        for (position in RecentRail.slotPositions) {
                            if (position > noFileTarget) {
                                break
                            }
                            val index = position - 1
                            if (slots.size < index) {
                                break
                            }
                            val candidates = ArrayList<RailCandidate>(cursors.size)
                            for (cursor in cursors) {
                                // A cursor permanently skips entries already placed before this
                                // index; an absent entry, or one placed at or after it, becomes
                                // the source's candidate without advancing the cursor.
                                while (cursor.next < cursor.feed.entries.size) {
                                    val entry = cursor.feed.entries[cursor.next]
                                    val keys = identityKeys(entry.item)
                                    // A match is the same source ref and id, or a different source
                                    // id sharing any identity key.
                                    val existing =
                                        slots.indexOfFirst { slot ->
                                            val placed = slot.entry.item
                                            (entry.item.sourceRef == placed.sourceRef && entry.item.id == placed.id) ||
                                                (entry.item.sourceRef.sourceId != placed.sourceRef.sourceId &&
                                                    keys.any { it in slot.keys })
                                        }
                                    if (existing < 0 || existing >= index) {
                                        candidates.add(RailCandidate(cursor, entry, existing))
                                        break
                                    }
                                    cursor.next++
                                }
                            }
                            if (candidates.isNotEmpty()) {
                                // The source picked least so far wins, so rail places rotate
                                // across sources; ties go to the lower position within its
                                // section.
                                val pick =
                                    candidates.minWith(
                                        compareBy<RailCandidate> { pickCounts.getOrDefault(it.cursor.feed.sourceKey, 0.0) }
                                            .thenBy { it.entry.position },
                                    )
                                val key = pick.cursor.feed.sourceKey
                                pickCounts[key] = pickCounts.getOrDefault(key, 0.0) + 1.0
                                pick.cursor.next++
                                val slot =
                                    if (pick.existingIndex >= 0) {
                                        // A match at or after the index is moved up instead of
                                        // duplicated; one exactly at the index lands back in
                                        // place.
                                        slots.removeAt(pick.existingIndex)
                                    } else {
                                        RailSlot(pick.entry)
                                    }
                                // Inserting shifts later slots down, so the list can exceed 100
                                // until the final take.
                                slots.add(index, slot)
                            }
                        }
                        picked = slots.take(maxTotalItems).map { it.entry }
                    }
                }
                picked
            } else {
                emptyList()
            }
        return final.map { it.item }
    }
}
