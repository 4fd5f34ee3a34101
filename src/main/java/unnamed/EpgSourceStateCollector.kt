/*
 * Builds one UI row per EPG catalog entry from the repository's catalog instances, refresh
 * interval, used source ids, programme counts and last update and failure times. Each repository
 * call is wrapped in runCatching, so a failing call yields a default or null rather than aborting
 * the list. The status comes from the first matching rule in a fixed order, so an active sync
 * outranks a recorded failure, which outranks live-off.
 */
package unnamed

/**
 * Snapshots each catalog entry into an [EpgSourceUi] row, resolving its enable state
 * (custom vs live) and deriving an [UpdateStatus] from programme counts, last-update
 * and last-failure times, and whether a sync job is currently active for it.
 */
internal class EpgSourceStateCollector(
    private val repository: EpgViewModel,
) {
    // The third and fourth arguments only trigger a recomputation; their values are not read.
    @Suppress("UNUSED_PARAMETER")
    suspend fun collect(
        entries: List<EpgCatalogEntry>,
        updatingSourceIds: Set<String>,
        refreshTrigger: Long,
        listTrigger: List<*>,
        updatingSourceKeys: Set<String>,
    ): List<EpgSourceUi> {
        // On success the list is cached on the repository; on failure the last cached list is
        // used, and if that is also null every row gets stale false.
        val instances = runCatching { repository.listCatalogEntries() }
            .onSuccess { repository.cachedItems = it }
            .getOrNull() ?: repository.cachedItems
        val now = repository.clock()
        // If the interval cannot be read, it falls back to 12 hours, which is 43,200,000 ms.
        val thresholdMs = runCatching { repository.catalogSync.syncStatus.getEpgRefreshIntervalMillis() }
            .getOrDefault(12L * 60L * 60L * 1000L)
        val usedSourceIds = runCatching { repository.catalogSync.getUsedSourceIds() }.getOrNull()
        return entries.map { entry ->
            val channelKey = entry.channelKey
            val instanceKey = entry.instanceKey
            val count = runCatching { repository.sourceRepository.dao.countProgrammes(entry.id) }.getOrDefault(0)
            val lastUpdated = runCatching {
                val syncStatus = repository.catalogSync.syncStatus
                when {
                    entry.isCustom -> syncStatus.getLastUpdatedForSource(entry.id)
                    channelKey != null && instanceKey != null -> syncStatus.getLastUpdated(channelKey, instanceKey)
                    else -> null
                }
            }.getOrNull()
            val lastFailed = runCatching {
                val syncStatus = repository.catalogSync.syncStatus
                when {
                    entry.isCustom -> syncStatus.getLastFailedForSource(entry.id)
                    channelKey != null && instanceKey != null -> syncStatus.getLastFailed(channelKey, instanceKey)
                    else -> null
                }
            }.getOrNull()
            // A live entry is off when its source instance is missing or has live disabled.
            val stale = if (!entry.isCustom && instances != null && channelKey != null && instanceKey != null) {
                // No matching instance gives null and so stale true; a matching instance is stale
                // only when liveEnabled is false.
                instances.firstOrNull { inst ->
                    inst.providerId == channelKey && inst.instanceId == instanceKey
                }?.let { !it.liveEnabled } ?: true
            } else {
                false
            }
            // These two key shapes are what updatingSourceKeys is checked against, so an entry
            // also counts as updating when its key is in that set.
            val sourceKey = when {
                entry.isCustom -> "epgsrc:${entry.id}"
                channelKey != null && instanceKey != null -> "epg:$channelKey/$instanceKey"
                else -> null
            }
            val updating = updatingSourceIds.contains(entry.id) || (sourceKey != null && updatingSourceKeys.contains(sourceKey))
            val updatedLabel = when {
                lastUpdated == null && count == 0 -> "No programmes yet"
                lastUpdated == null -> formatProgrammeCount(count)
                else -> "Updated " + formatDuration(now - lastUpdated) + " \u00b7 " + formatProgrammeCount(count)
            }
            val isOwnedBySource = entry.isCustom
            val isOwnedByLive = usedSourceIds == null || usedSourceIds.contains(entry.id)
            val status = when {
                updating -> UpdateStatus.UPDATING
                // A failure only counts when it is newer than the last success, so a later good
                // sync clears it.
                lastFailed != null && (lastUpdated == null || lastFailed > lastUpdated) -> UpdateStatus.UPDATE_FAILED
                !isOwnedBySource && stale -> UpdateStatus.LIVE_OFF
                isOwnedBySource && !isOwnedByLive -> UpdateStatus.NOT_IN_USE
                lastUpdated == null && count == 0 -> UpdateStatus.NOT_UPDATED_YET
                lastUpdated != null && count == 0 -> UpdateStatus.NO_PROGRAMMES
                // With the default 12-hour interval plus 3 hours of grace, an update 14 hours old
                // is UP_TO_DATE and one 16 hours old is OUT_OF_DATE.
                lastUpdated != null && now - lastUpdated < thresholdMs + 3L * 60L * 60L * 1000L -> UpdateStatus.UP_TO_DATE
                else -> UpdateStatus.OUT_OF_DATE
            }
            // Arguments are positional, so their order must follow the EpgSourceUi constructor.
            EpgSourceUi(
                entry.id,
                entry.name.normalizeRaw(),
                entry.isCustom,
                entry.url,
                entry.url.sanitizeUrl(),
                entry.offsetMinutes,
                count,
                updatedLabel,
                status,
                stale,
            )
        }
    }
}
