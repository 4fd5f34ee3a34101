/*
 * Finds channels whose currently airing programme title matches a query, using EPG data and the
 * catalog. searchSourceItems normalizes the query, runs searchPrograms concurrently for each
 * enabled source instance, then deduplicates, ranks and truncates the results. searchPrograms
 * walks an instance's EPG sources in order, matching airing programmes to catalog channels
 * directly or through per-item EPG id overrides. It then passes its matches to searchChannels,
 * which adds channels whose resolved guide points at another EPG channel. A shared set of item ids
 * keeps each channel to one hit per instance.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import java.util.Locale

class EpgSearch(
    private val sources: SavedSourceRepository,
    private val epgSources: EpgSourceRepository,
    private val epgDao: EpgDao,
    private val catalogDao: CatalogDao,
    private val epg: EpgRepository2,
) {

    /**
     * A channel goes to the first source in programTitleSourceIds order that gives it a hit.
     * needle must already be lowercase, because matchTitle lowercases only the title.
     */
    suspend fun searchPrograms(
        providerId: String,
        instanceId: String,
        needle: String,
        pattern: String,
        nowMs: Long,
    ): List<AiringProgrammeHit> {
        val sourceLinks = epgSources.programTitleSourceIds(instanceId)
        if (sourceLinks.isEmpty()) return emptyList()
        val overrides = epgSources.epgIdOverrides(instanceId)
        val programHits = ArrayList<AiringProgrammeHit>()
        val seen = HashSet<String>()
        val showMaps = LinkedHashMap<EpgSourceLink, Map<String, ProgrammeRow>>()
        for ((index, source) in sourceLinks.withIndex()) {
            // Programme times of a source are shifted by its offset in minutes.
            val shiftMs = source.shiftMinutes * 60_000L
            // Example: shiftMinutes 90 gives shiftMs 5,400,000, so the source is queried at nowMs
            // minus 5,400,000, and the same amount is added back to the hit's start and stop.
            val nowBucket = nowMs - shiftMs
            val rows = epgDao.searchAiring(source.sourceId, nowBucket, nowBucket, pattern, 60)
            if (rows.isEmpty()) continue
            val matches = rows.associateBy { it.channelId }
            showMaps[source] = matches

            // Overridden items are dropped here and return only through remapped, when their
            // override target is among the matches.
            val direct = catalogDao.channelsByEpgIds(instanceId, matches.keys.toList())
                .filter { !overrides.containsKey(it.itemId) }
            // overrides maps item id to EPG id, so this selects items whose override target aired
            // a match.
            val overriddenIds = overrides.filterValues { matches.keys.contains(it) }.keys.toList()
            val remapped = if (overriddenIds.isEmpty()) {
                emptyList()
            } else {
                catalogDao.channelsByItemIds(providerId, instanceId, overriddenIds)
            }
            var channels = (direct + remapped).filter { !seen.contains(it.itemId) }
            if (channels.isEmpty()) continue

            // Channels with a programme airing in an earlier source are left to that source.
            for (earlier in sourceLinks.take(index)) {
                if (channels.isEmpty()) break
                val at = nowMs - earlier.shiftMinutes * 60_000L
                val keys = channels
                    .mapNotNull { effectiveEpgId(it.itemId, it.epgChannelId, overrides) }
                    .distinct()
                // A channel is removed if anything airs for it in an earlier source, even a
                // programme that does not match.
                val airing = epgDao.programmesForChannels(earlier.sourceId, keys, at, at)
                    .map { it.channelId }
                    .toSet()
                if (airing.isNotEmpty()) {
                    channels = channels.filter {
                        effectiveEpgId(it.itemId, it.epgChannelId, overrides) !in airing
                    }
                }
            }

            for (channel in channels) {
                val programme = matches[effectiveEpgId(channel.itemId, channel.epgChannelId, overrides)] ?: continue
                val matchType = matchTitle(programme.title, needle) ?: continue
                // A channel is marked seen only after matchTitle accepts it, so one that fails
                // here stays open to later sources.
                seen.add(channel.itemId)
                val item = channel.toMediaItem()
                programHits.add(
                    AiringProgrammeHit(
                        item,
                        programme.title,
                        programme.start + shiftMs,
                        programme.stop + shiftMs,
                        matchType,
                    ),
                )
            }
        }

        // Because seen is passed in, hits found by searchChannels are recorded in the same set.
        programHits.addAll(searchChannels(instanceId, needle, nowMs, overrides, showMaps, seen))
        return programHits
    }

    private suspend fun searchChannels(
        providerId: String,
        query: String,
        nowMs: Long,
        sourceIds: Map<String, String>,
        sourcePrograms: LinkedHashMap<EpgSourceLink, Map<String, ProgrammeRow>>,
        sourceProgramTitles: HashSet<String>,
    ): List<AiringProgrammeHit> {
        // The catalog is queried by normalizeEpgId output for every matched channel id across all
        // sources.
        val keys = sourcePrograms.values
            .flatMap { it.keys }
            .map { normalizeEpgId(it) }
            .distinct()
        if (keys.isEmpty()) return emptyList()

        val rows = catalogDao.channelsByNormalizedEpgIds(providerId, keys)
        // Skips overridden items, items that already have a hit, and rows with no EPG id to
        // resolve.
        val candidates = rows.filter { row ->
            !sourceIds.containsKey(row.itemId) &&
                !sourceProgramTitles.contains(row.itemId) &&
                row.epgChannelId != null
        }
        if (candidates.isEmpty()) return emptyList()

        // The window from nowMs to nowMs + 1 covers only the current millisecond.
        val guides = epg.resolveGuides(
            providerId,
            candidates.mapNotNull { it.epgChannelId }.distinct(),
            nowMs,
            1L + nowMs,
        )

        val hits = ArrayList<AiringProgrammeHit>()
        for (row in candidates) {
            val epgChannelId = row.epgChannelId ?: continue
            val guide = guides[epgChannelId] ?: continue
            // A guide from a source with no airing matches has no entry in sourcePrograms, so its
            // row is skipped.
            val source = sourcePrograms.keys.firstOrNull { it.sourceId == guide.sourceId } ?: continue
            val segment = guide.segments.firstOrNull { it.start <= nowMs && nowMs < it.stop } ?: continue
            // Only channels whose guide currently points at another EPG channel.
            if (segment.channelId == epgChannelId) continue
            // Title and times come from the pointed-to channel in the guide's own source.
            val programme = sourcePrograms.getValue(source)[segment.channelId] ?: continue
            val matchType = matchTitle(programme.title, query) ?: continue
            sourceProgramTitles.add(row.itemId)
            val shiftMs = source.shiftMinutes * 60_000L
            val item = row.toMediaItem()
            hits.add(
                AiringProgrammeHit(
                    item,
                    programme.title,
                    programme.start + shiftMs,
                    programme.stop + shiftMs,
                    matchType,
                ),
            )
        }
        return hits
    }

    suspend fun searchSourceItems(query: String, nowMs: Long, limit: Int): List<AiringProgrammeHit> {
        val needle = query.trim().lowercase(Locale.ROOT)
        // Whitespace-only queries end here. Backslash is escaped before % and _ so the escapes
        // added for them are not doubled: 50%_a becomes %50\%\_a%.
        if (needle.isEmpty()) return emptyList()
        // LIKE pattern with the wildcard characters of the needle escaped.
        val like = "%" + needle.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%"
        // first() waits for one emitted list and searches that snapshot.
        val instances: List<SourceInstance> = sources.observeInstances().first()
        val enabledInstances = instances.filter { it.enabled }
        if (enabledInstances.isEmpty()) return emptyList()
        // If one instance's search fails, coroutineScope cancels the others and rethrows. awaitAll
        // returns the lists in instance order.
        val groups = coroutineScope {
            enabledInstances.map { instance ->
                async { searchPrograms(instance.providerId, instance.instanceId, needle, like, nowMs) }
            }.awaitAll()
        }

        val hits = ArrayList<IndexedHit>()
        val seenIds = HashSet<String>()
        groups.forEachIndexed { pass, group ->
            for (hit in group) {
                val item: MediaItem = hit.channel
                val tag: SourceTag = item.sourceTag
                val key = "${tag.searchText}/${tag.sourceUrl}/${item.id}"
                // add returns false for a key already present, so a duplicate keeps only its hit
                // from the earliest instance.
                if (seenIds.add(key)) {
                    hits.add(IndexedHit(hit, pass))
                }
            }
        }
        // The sort is stable: by instance position, then HitRank, then shifted start. take throws
        // on a negative limit.
        return hits
            .sortedWith(compareBy({ it.kindPass }, { it.hit.matchType }, { it.hit.startMs }))
            .take(limit)
            .map { it.hit }
    }

    /**
     * The parameter named query holds the programme title. Prefix is tested first, so a title
     * starting with the needle is never TitleContains, and an empty needle makes every title
     * TitlePrefix.
     */
    private fun matchTitle(query: String, needle: String): HitRank? {
        val text = query.lowercase(Locale.ROOT)
        return when {
            text.startsWith(needle) -> HitRank.TitlePrefix
            text.contains(needle) -> HitRank.TitleContains
            else -> null
        }
    }
}
