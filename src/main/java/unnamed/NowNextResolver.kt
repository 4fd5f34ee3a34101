package unnamed

/**
 * What is on now and next on live channels (binding 259), read from the stored guide. A channel
 * finds its guide channel through its own override (channel_epg_override, from the EPG source
 * repository) or else the guide id the catalog stores for it; the programmes come from the saved
 * source's guides in reading order (TrimmedQueryLambda3).
 */
class NowNextResolver(
    private val epgSources: EpgSourceRepository,
    private val programmes: TrimmedQueryLambda3,
    private val catalogDao: CatalogDao,
) {
    /** One channel's programme on air at the asked time and the one after it; either may be missing. */
    data class NowNext(val now: EpgProgramme?, val next: EpgProgramme?)

    /**
     * The programme on air at [atMillis] and the following one for each of the saved source's
     * channels [itemIds] (catalog item ids), keyed by item id. Channels without a guide id, or whose
     * guide has nothing in the window of [lookAheadMillis] (six hours unless given), are left out.
     */
    suspend fun resolve(
        providerId: String,
        instanceId: String,
        itemIds: List<String>,
        atMillis: Long,
        lookAheadMillis: Long = SIX_HOURS,
    ): Map<String, NowNext> {
        if (itemIds.isEmpty()) return emptyMap()
        val overrides = epgSources.getChannelOverrides(instanceId)
        val guideIdByItem = LinkedHashMap<String, String>()
        for (channel in catalogDao.channelsByIds(providerId, instanceId, itemIds)) {
            // An override with a blank guide id switches the channel's guide off.
            val guideId = if (overrides.containsKey(channel.itemId)) overrides[channel.itemId] else channel.epgChannelId
            if (!guideId.isNullOrBlank()) guideIdByItem[channel.itemId] = guideId
        }
        if (guideIdByItem.isEmpty()) return emptyMap()

        val byGuideId = programmes.loadPrograms(
            instanceId, guideIdByItem.values.distinct(), atMillis, atMillis + lookAheadMillis,
        )
        val result = LinkedHashMap<String, NowNext>(guideIdByItem.size)
        for ((itemId, guideId) in guideIdByItem) {
            val nowNext = nowAndNext(byGuideId[guideId] ?: continue, atMillis) ?: continue
            result[itemId] = nowNext
        }
        return result
    }

    /** Programmes come ordered by start with overlaps removed, as the reader returns them. */
    private fun nowAndNext(channelProgrammes: List<EpgProgramme>, atMillis: Long): NowNext? {
        val nowIndex = channelProgrammes.indexOfFirst { it.start <= atMillis && atMillis < it.stop }
        val now = if (nowIndex >= 0) channelProgrammes[nowIndex] else null
        val next = if (nowIndex >= 0) {
            channelProgrammes.getOrNull(nowIndex + 1)
        } else {
            channelProgrammes.firstOrNull { it.start > atMillis }
        }
        return if (now == null && next == null) null else NowNext(now, next)
    }

    private companion object {
        const val SIX_HOURS = 6L * 60 * 60 * 1000
    }
}
