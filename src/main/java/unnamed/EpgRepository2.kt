/*
 * Loads programme rows for a set of channels and a time window by trying each source slot in
 * order, moving the query window back by the slot's minute shift and moving returned times forward
 * by the same amount. A channel is served by the first slot that yields rows for it and is then
 * dropped from the pending list. Channels still pending after a direct match go to syncStoredIds,
 * which fills the same result map by matching normalised stored IDs. Each channel's list is
 * trimmed by filterNonOverlapping, and loadPrograms keeps only the programme lists.
 */
package unnamed

/**
 * Loads stored programme rows while keeping each result bucket
 * together with the source key and time shift minutes used to read it.
 */
class TrimmedQueryLambda3(
    val epgSources: EpgSourceRepository,
    val dao: EpgDao
) : EpgRepository2 {

    /** Loads programmes for many channels at once, keyed by channel ID. */
    override suspend fun loadPrograms(
        epgKey: String,
        channelIds: List<String>,
        start: Long,
        end: Long
    ): Map<String, List<EpgProgramme>> {
        return loadProgramsInChunks(epgKey, channelIds, start, end)
            .mapValues { it.value.programmes }
    }

    /** Reads programme rows for the given channels from each source slot, in chunks of 900 IDs. */
    override suspend fun loadProgramsInChunks(
        epgKey: String,
        channelIds: List<String>,
        start: Long,
        end: Long
    ): Map<String, ChannelPrograms> {
        // Empty input returns before any source or DAO call.
        if (channelIds.isEmpty()) return emptyMap()

        val slots = epgSources.listSourceSummaries(epgKey)
        if (slots.isEmpty()) return emptyMap()

        val result = hashMapOf<String, ChannelPrograms>()
        var pending = channelIds
        for (slot in slots) {
            if (pending.isEmpty()) break

            // For durationMinutes 60, shiftMs is 3,600,000, so a requested window of 10:00–12:00
            // is read as 09:00–11:00 and the rows are moved back to local times below.
            val shiftMs = slot.durationMinutes.toLong() * 60_000L
            val rawStart = start - shiftMs
            val rawEnd = end - shiftMs

            val rows = arrayListOf<ProgrammeRow>()
            // Pending IDs are queried in groups of at most 900, so 2,000 IDs become three calls of
            // 900, 900 and 200.
            for (chunk in pending.chunked(900)) {
                rows += dao.getProgrammes(slot.sourceId, chunk, rawStart, rawEnd)
            }
            // A slot with no rows leaves pending unchanged for the next slot.
            if (rows.isEmpty()) continue

            val rowsByChannel = rows.groupBy { it.channelId }
            for ((channelId, channelRows) in rowsByChannel) {
                result[channelId] = ChannelPrograms(
                    durationMinutes = slot.durationMinutes,
                    epgKey = slot.sourceId,
                    programmes = filterNonOverlapping(
                        channelRows.map { row ->
                            EpgProgramme(
                                row.channelId,
                                row.start + shiftMs,
                                row.stop + shiftMs,
                                row.title,
                                row.description,
                                row.category
                            )
                        }
                    )
                )
            }

            // Channels that got rows here are removed, so a later slot never overwrites an earlier
            // slot's entry.
            pending = pending.filter { it !in rowsByChannel.keys }
        }

        // Channels still unmatched are retried against stored IDs that match after normalisation.
        syncStoredIds(slots, pending, start, end, result)
        return result
    }

    /** Retries unmatched channels against each slot's stored channel IDs, matching them after normalisation. */
    suspend fun syncStoredIds(
        slots: List<TimeSlot>,
        ids: List<String>,
        start: Long,
        end: Long,
        out: HashMap<String, ChannelPrograms>
    ) {
        var pending = ids
        for (slot in slots) {
            if (pending.isEmpty()) break

            val shiftMs = slot.durationMinutes.toLong() * 60_000L
            val rawStart = start - shiftMs
            val rawEnd = end - shiftMs

            val stored = dao.getStoredChannelIds(slot.sourceId).toHashSet()
            // A normalised key shared by several stored IDs is ambiguous and maps to null.
            val byNorm = hashMapOf<String, String?>()
            for (id in stored) {
                val key = normalizeChannelId(id)
                // A second ID with the same key sets null, and since the key stays present, any
                // later ID with that key also gets null.
                byNorm[key] = if (key in byNorm) null else id
            }
            // An ID is mapped only when it is absent from the stored set but matches exactly one
            // stored ID by normalised key; exact matches are skipped because the direct pass
            // already queried them.
            val mappings = pending.mapNotNull { id ->
                val rawId = when {
                    id in stored -> id
                    else -> byNorm[normalizeChannelId(id)]
                } ?: return@mapNotNull null
                (id to rawId).takeIf { rawId != id }
            }.toMap()
            if (mappings.isEmpty()) continue

            val rows = arrayListOf<ProgrammeRow>()
            // Several pending IDs can resolve to one stored ID, so duplicates are removed before
            // chunking.
            for (chunk in mappings.values.distinct().chunked(900)) {
                rows += dao.getProgrammes(slot.sourceId, chunk, rawStart, rawEnd)
            }

            val rowsByChannel = rows.groupBy { it.channelId }
            val resolved = hashSetOf<String>()
            // Rows carry the stored ID, so results are keyed back to the caller's original ID.
            for ((originalId, storedId) in mappings) {
                val channelRows = rowsByChannel[storedId] ?: continue
                out[originalId] = ChannelPrograms(
                    durationMinutes = slot.durationMinutes,
                    epgKey = slot.sourceId,
                    programmes = filterNonOverlapping(
                        channelRows.map { row ->
                            EpgProgramme(
                                row.channelId,
                                row.start + shiftMs,
                                row.stop + shiftMs,
                                row.title,
                                row.description,
                                row.category
                            )
                        }
                    )
                )
                resolved += originalId
            }

            // Only IDs that actually got rows are removed; mapped IDs without rows are retried in
            // later slots.
            pending = pending.filterNot { it in resolved }
        }
    }

    private companion object {
        /**
         * Keeps programmes in sorted order, dropping any with stop at or before start and any
         * starting before the last kept stop; for A 10–20, B 15–25, C 20–30 in that order, A and C
         * are kept.
         */
        fun filterNonOverlapping(programmes: List<EpgProgramme>): List<EpgProgramme> {
            if (programmes.size <= 1) return programmes
            val sorted = programmes.sortedWith(SearchSorter(15))
            val result = ArrayList<EpgProgramme>(sorted.size)
            var nextAllowedStart = Long.MIN_VALUE
            for (programme in sorted) {
                if (programme.stop <= programme.start) continue
                if (programme.start < nextAllowedStart) continue
                result += programme
                nextAllowedStart = programme.stop
            }
            return result
        }
    }
}
