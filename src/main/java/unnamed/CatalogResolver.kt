/*
 * Matches resolve requests to catalog entries of saved sources that have both VOD and matching
 * enabled, and otherwise builds a bare movie item when an addon source offers details and streams.
 * resolveSourceInstances builds the candidate set of provider and instance pairs and the addon
 * details once per batch. It then passes each request to resolveRequestItem, which tries
 * collectCatalogEntries (id lookups first, then a title lookup) before synthesising. The output
 * keeps request order but drops requests that were skipped or not found.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.source.api.SourceInstance
import kotlin.math.abs

class CatalogResolver(
    private val catalogDao: CatalogDao,
    private val sources: SavedSourceRepository,
) {
    suspend fun collectCatalogEntries(req: ResolveRequest, cands: Set<EntityEntry>): MediaItem? {
        // Rows are keyed by provider, instance and item, and the first row seen for a key wins.
        // IMDb matches therefore take precedence over TMDB ones, and insertion order is kept for
        // the scoring below.
        val results = LinkedHashMap<CatalogEntryKey, CopyRow>()
        req.imdbId?.let { addon ->
            catalogDao.findByAddonId(addon).forEach { entry ->
                val key = CatalogEntryKey(entry.providerId, entry.instanceId, entry.itemId)
                results.putIfAbsent(key, entry)
            }
        }
        req.tmdbId?.let { numeric ->
            catalogDao.findByNumericId(numeric.toString()).forEach { entry ->
                val key = CatalogEntryKey(entry.providerId, entry.instanceId, entry.itemId)
                results.putIfAbsent(key, entry)
            }
        }
        // The title lookup runs only when neither id produced any row. If id rows exist but none
        // belong to a candidate source, the method returns null without trying the title.
        if (results.isEmpty()) {
            val normalized = TitleNormalizer3.normalizeTitle(req.title)
            if (normalized.isNotBlank()) {
                catalogDao.findByTitle(normalized).forEach { entry ->
                    val year = req.year
                    val entryYear = entry.year
                    // The year filter applies only when both years are known. A request for 2010
                    // keeps entries from 2009 to 2011 and drops one from 2012.
                    if (year != null && entryYear != null && abs(year - entryYear) > 1) return@forEach
                    val key = CatalogEntryKey(entry.providerId, entry.instanceId, entry.itemId)
                    results.putIfAbsent(key, entry)
                }
            }
        }
        if (results.isEmpty()) return null
        // Only rows whose provider and instance pair is in cands survive, so matches from disabled
        // sources are discarded here.
        val mapped = results.values
            .filter { cands.contains(EntityEntry(it.providerId, it.instanceId)) }
            .map { toMediaItem(it) }
        if (mapped.isEmpty()) return null
        // maxByOrNull returns the first of equally scored items, so ties go to the earliest
        // inserted row.
        val chosen = mapped.maxByOrNull { CompatClassLoader.score(it) } ?: return null
        // A chosen item without a year takes the request's year, which may itself be null.
        return if (chosen.year == null) chosen.copy(year = req.year) else chosen
    }

    suspend fun resolveSourceInstances(reqs: List<ResolveRequest>): List<MediaItem> {
        // Returns before loading saved sources.
        if (reqs.isEmpty()) return emptyList()
        val all = sources.getAllSavedSources()
        val cands = all.filter { it.vodEnabled && it.matchingEnabled }
            .map { EntityEntry(it.providerId, it.instanceId) }
            .toSet()
        var notFound = 0
        var mirrored = 0
        var synthesised = 0
        // With no candidate source, nothing can match or be synthesised, so the batch yields an
        // empty list.
        if (cands.isEmpty()) {
            for (req in reqs) {
                if (req.imdbId == null && req.tmdbId != null) notFound++
            }
            return emptyList()
        }
        // The addon details are resolved once and reused for every request. A null result disables
        // synthesis for the whole batch.
        val addon = findAddonDetails(all, cands)
        val resolved = ArrayList<MediaItem>(reqs.size)
        for (req in reqs) {
            when (val result = resolveRequestItem(req, cands, addon)) {
                is MirroredItem -> {
                    mirrored++
                    resolved.add(result.item)
                }
                is SynthesisedMediaItem -> {
                    synthesised++
                    resolved.add(result.item)
                }
                ResolveResult.Skipped -> Unit
                ResolveResult.NotFound -> notFound++
            }
        }
        return resolved
    }

    suspend fun findAddonDetails(addons: List<SourceInstance>, cands: Set<EntityEntry>): ResolvedAddon? {
        // Only instances of the "addon" provider that are also candidates are considered.
        val instances = addons.filter { it.providerId == "addon" && cands.contains(EntityEntry(it.providerId, it.instanceId)) }
        if (instances.isEmpty()) return null
        val addonProvider = sources.getProvider("addon") ?: return null
        var addonId: String? = null
        var hasStreams = false
        for (instance in instances) {
            // Instances whose flags cannot be fetched are skipped.
            val flags = addonProvider.fetchFlags(instance.instanceId) ?: continue
            // The first instance with DETAILS supplies the addon id. STREAMS may come from any of
            // these instances, including a different one. A result is returned only when both are
            // present.
            if (addonId == null && flags.contains(StateFlag.DETAILS)) addonId = instance.instanceId
            if (flags.contains(StateFlag.STREAMS)) hasStreams = true
        }
        if (addonId == null) return null
        return if (hasStreams) ResolvedAddon(addonId) else null
    }

    /**
     * Resolves a single request.
     *
     * Returns [ResolveResult.Mirrored] when a catalog entry of an enabled source matched,
     * [ResolveResult.Synthesised] when an item was built from the IMDb id and the addon source,
     * [ResolveResult.NotFound] for a TMDB-only request without a match, and
     * [ResolveResult.Skipped] otherwise.
     */
    suspend fun resolveRequestItem(
        req: ResolveRequest,
        cands: Set<EntityEntry>,
        addon: ResolvedAddon?,
    ): ResolveResult {
        val mirrored = collectCatalogEntries(req, cands)
        if (mirrored != null) {
            // The request's poster is used only when the matched item has no poster.
            val withFallback = withFallbackPoster(mirrored, req)
            return ResolveResult.Mirrored(withFallback)
        }

        // Synthesise a minimum-viable MediaItem when we have an imdb id
        // and a configured addon.
        if (req.imdbId != null && addon != null) {
            // The id is "addon:movie:" followed by the IMDb id, and the kind is always MOVIE. The
            // item has no poster of its own, so the request's poster fills it in.
            val synthesised = MediaItem(
                id = "addon:movie:${req.imdbId}",
                name = req.title,
                kind = MediaKind.MOVIE,
                poster = null,
                year = req.year,
                sourceTag = SourceTag("addon", addon.instanceId),
                imdbId = req.imdbId,
                tmdbId = req.tmdbId?.toString(),
            )
            return ResolveResult.Synthesised(withFallbackPoster(synthesised, req))
        }

        // A TMDB-only request without a match counts as not found; anything else is skipped.
        return if (req.imdbId == null && req.tmdbId != null) ResolveResult.NotFound else ResolveResult.Skipped
    }

    private companion object {
        /** Fills in the request's poster when the item has none. */
        private fun withFallbackPoster(item: MediaItem, req: ResolveRequest): MediaItem =
            if (item.poster.isNullOrBlank()) item.copy(poster = req.posterPath) else item
    }
}
