/*
 * Picks one stream automatically, or returns NeedsPicker with a reason when the user must choose.
 * selectStream narrows candidates in a fixed order (3D copies, then cached-only, then the bitrate
 * cap) and stops at the first step that leaves nothing. Survivors are ranked, and the winner gets
 * a readable explanation.
 */
package unnamed

import com.dordavan.core.domain.model.StreamOption

class StreamSelector(private val settings: Settings) : AutoSelector {

    private val probe = StreamProbe(settings)

    suspend fun resolvePreference(streams: List<StreamOption>, maxMbps: Int?): List<StreamOption> {
        val base = probe.fetch()
        // Filters are fetched from the probe on every call, and only maxBitrate is replaced by the
        // caller's value.
        return selectBestStream.streamComparator(streams, base.copy(maxBitrate = maxMbps))
    }

    suspend fun selectStream(
        streams: List<StreamOption>,
        maxMbps: Int?,
    ): Any {
        if (streams.isEmpty()) return NeedsPicker("no streams")
        // Auto-selection is skipped entirely when this setting is off, and true is passed as its
        // fallback value.
        if (!forkJoinScheduler.awaitFirst(settings.getBoolean("playback.autoSelectStream", true))) return NeedsPicker("auto-select off")
        val filters = probe.fetch().copy(maxBitrate = maxMbps)
        var candidates = streams.filterNot { it.stereo3d }
        if (candidates.isEmpty()) return NeedsPicker("only 3D copies")

        if (filters.cachedOnly) {
            val cached = candidates.filter { it.cacheStatus == CacheStatus.CACHED }
            if (cached.isEmpty()) return NeedsPicker("cached-only: nothing cached")
            candidates = cached
        }
        val cap = filters.bitrateCapMbps
        if (cap > 0) {
            // keep only streams within the configured bitrate cap
            val underCap = candidates.filter { selectBestStream.isStreamAllowed(it, filters.copy(maxBitrate = null)) }
            if (underCap.isEmpty()) return NeedsPicker("max bitrate: everything exceeds $cap Mbps")
            candidates = underCap
        }

        // A single survivor is returned without ranking, so neither the comparator nor the
        // explanation is used.
        if (candidates.size == 1) return StreamChoice(candidates.single(), "only candidate passing your settings")

        // minWith keeps the first element the comparator ranks lowest, so the comparator must
        // order the best stream first, and ties go to the earlier stream.
        val choice = candidates.minWith(selectBestStream.rankingComparator(filters))
        val why = buildList {
            if (filters.preferCached && choice.cacheStatus == CacheStatus.CACHED) add("cached (preferred)")
            if (filters.preferCached && choice.cacheStatus == CacheStatus.NONE) add("cache unknown")
            if (choice.theatrical) add("theatrical copy")
            add("quality=${choice.quality ?: "unknown"} vs preference '${filters.preferredQuality}'")
            // Integer division truncates to whole megabytes, so 3,670,016 bytes gives 3MB.
            choice.sizeBytes?.let { add("size=${it.toLong() / 1048576}MB") }
            if (choice.cacheStatus != CacheStatus.CACHED && choice.seeders != null) {
                add("seeders=${choice.seeders}")
            }
        }.joinToString(", ")
        return StreamChoice(choice, why)
    }

    // The player's names (AutoSelector): the first of the preferred order, and the automatic choice.

    override suspend fun pickPreferred(options: List<StreamOption>, hint: SelectionHint): StreamOption? =
        resolvePreference(options, null).firstOrNull()

    /**
     * Any NeedsPicker reason is dropped here and becomes SelectionResult.Empty.
     */
    override suspend fun select(options: List<StreamOption>, hint: SelectionHint): SelectionResult =
        (selectStream(options, null) as? StreamChoice)?.let { SelectionResult.Selected(it.option) } ?: SelectionResult.Empty
}
