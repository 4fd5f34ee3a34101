/*
 * Manages electronic programme guide sources and their links to provider instances, using
 * epgSourceDao for sources, assignments, overrides and channels, and epgDao for stored programmes.
 * There are two kinds of source: custom ones added by URL, and one provider-default source per
 * instance, keyed by SourceEntity.pendingDownloadKey. Assignments link a source to an instance
 * with a priority and an enabled flag. Most removal paths call MediaUtils.syncEpgSource on a
 * source key first and only then delete its collections, channels and mappings. Channel ids are
 * matched exactly first, then through CoroutineLauncher.normalizeId, but only when exactly one
 * stored id normalizes that way.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EpgSourceRepository(
    private val epgSourceDao: EpgSourceDao,
    private val epgDao: EpgDao,
    private val guideLogos: LogoRepository,
) {

    /**
     * Converts a stored SourceEntity into an EpgSource. The custom flag is true only when kind is
     * exactly "CUSTOM".
     */
    fun epgSourceToEntity(entity: SourceEntity): EpgSource =
        EpgSource(
            entity.id,
            entity.name,
            entity.kind == "CUSTOM",
            entity.url,
            entity.sortOrder,
            entity.providerId,
            entity.instanceId,
        )

    /**
     * Returns one SourceRef per enabled source of the provider key, keeping the order the DAO
     * returns.
     */
    suspend fun listSourceSummaries(providerKey: String): List<SourceRef> =
        epgSourceDao.findEnabledSources(providerKey).map { e ->
            SourceRef(sourceId = e.id, sortOrder = e.sortOrder)
        }

    /**
     * Returns the pending-download key first, then each enabled source that is neither that key
     * nor a live custom source. Each id is synced as it is added. Example: with enabled sources
     * [pending key, live custom A, custom B], the result is [pending key, B].
     */
    suspend fun collectOrphanSourceIds(providerKey: String): List<String> {
        val ordered = mutableListOf<String>()
        val pdId = SourceEntity.pendingDownloadKey(providerKey)
        MediaUtils.syncEpgSource(epgDao, pdId)
        ordered.add(pdId)

        // Stored as a HashSet so the membership test in the loop is constant-time.
        val activeCustom =
            epgSourceDao.findCustomLiveSources().map { it.id }.toHashSet()

        for (assignment in epgSourceDao.findEnabledSources(providerKey)) {
            val orphan = assignment.id != pdId && assignment.id !in activeCustom
            if (!orphan) {
                continue
            }
            MediaUtils.syncEpgSource(epgDao, assignment.id)
            ordered.add(assignment.id)
        }

        return ordered
    }

    /**
     * Syncs the programmes of every custom source id that is not among the live custom sources. No
     * source rows are deleted here.
     */
    suspend fun removeUnusedCustomSources() {
        val active = epgSourceDao.findCustomLiveSources().map { it.id }.toHashSet()
        val unused = epgSourceDao.findAllCustomSourceIds().filter { it !in active }
        if (unused.isEmpty()) {
            return
        }

        // Logos are only cleaned up when one of the unused sources still has programmes stored.
        val hasOrphans = unused.any { sid -> epgDao.countByEpgKey(sid) > 0 }
        // A logo session is opened only when an unused source still has programmes. It is begun
        // before the syncs and pruned after them. The cast throws ClassCastException if guideLogos
        // is any other LogoRepository implementation.
        val session = if (hasOrphans) {
            (guideLogos as LogoRepositoryImpl).beginSession(EpgLogoScope)
        } else {
            null
        }
        for (sid in unused) {
            MediaUtils.syncEpgSource(epgDao, sid)
        }
        // With no session, pruning is skipped.
        session?.pruneStaleEntries()
    }

    /**
     * Live custom sources whose url is null are left out.
     */
    suspend fun listSourceUrls(): List<SourceUrlEntry> =
        epgSourceDao.findCustomLiveSources().mapNotNull { row ->
            val link = row.url ?: return@mapNotNull null
            SourceUrlEntry(row.sortOrder, row.id, link)
        }

    /**
     * Returns the channels of the provider's enabled custom sources, each tagged with its source's
     * name. The name is "" if the source is not found, and a blank icon URL becomes null.
     */
    suspend fun listEpgChannels(providerKey: String): List<SourceChannel> {
        val customSources =
            epgSourceDao.findEnabledSources(providerKey).filter { it.kind == "CUSTOM" }
        // Returning early avoids calling getChannels with an empty id list.
        if (customSources.isEmpty()) {
            return emptyList()
        }

        val sourceNames = customSources.associate { it.id to it.name }
        val rows = epgSourceDao.getChannels(customSources.map { it.id })

        return rows.map { epgChannel ->
            SourceChannel(
                epgChannel.sourceId,
                epgChannel.channelId,
                epgChannel.displayName,
                sourceNames[epgChannel.sourceId] ?: "",
                epgChannel.iconUrl?.takeIf { it.isNotBlank() },
            )
        }
    }

    /**
     * An empty list returns without touching the DAO, so the source keeps its existing channels.
     * saveEpgChannels, by contrast, replaces channels even with an empty list.
     */
    suspend fun replaceSourceAssignments(sourceId: String, channels: List<ChannelCandidate>) {
        if (channels.isEmpty()) {
            return
        }

        val payload = channels.map { candidate ->
            EpgChannelEntity(sourceId, candidate.channelId, candidate.displayName, candidate.iconUrl)
        }
        epgSourceDao.replaceChannels(sourceId, payload)
    }

    suspend fun findSourceById(sourceId: String): EpgSource? {
        val entity = epgSourceDao.findSourceById(sourceId) ?: return null
        return epgSourceToEntity(entity)
    }

    suspend fun addCustomSource(name: String, url: String, sortOrder: Int): String {
        // Custom ids are "custom:" followed by a random UUID, so repeated adds never collide.
        val id = "custom:${UUID.randomUUID()}"
        // A custom source has no provider or instance, and its lastUpdated is the current time.
        val entity = SourceEntity(
            id,
            ChannelNames.normalize(name),
            "CUSTOM",
            url,
            null,
            null,
            sortOrder,
            System.currentTimeMillis()
        )
        epgSourceDao.insertSource(entity)
        return id
    }

    /**
     * Has the saved source read the guide source: a new assignment takes the next priority of the
     * saved source's instance (0 for its first); an existing one is enabled and keeps its priority.
     */
    suspend fun assignSource(providerId: String, instanceId: String, sourceId: String) {
        val assignment = epgSourceDao.findAssignment(providerId, instanceId, sourceId)
        if (assignment != null) {
            if (!assignment.enabled) {
                epgSourceDao.setAssignmentEnabled(true, providerId, instanceId, sourceId)
            }
            return
        }
        // Priority is one above the highest for this instance. Example: a maximum of 2 gives 3,
        // and no assignments gives null, which becomes -1 + 1 = 0.
        val priority = (epgSourceDao.maxAssignmentPriority(instanceId) ?: -1) + 1
        epgSourceDao.insertAssignmentRaw(ProviderSource(priority, providerId, instanceId, sourceId, true))
    }

    /** Removes a custom guide source: its programmes, the saved sources' readings of it, its channels and the source. */
    suspend fun removeCustomSource(sourceId: String) {
        // Programmes are synced before the source's assignments, channels and mappings are
        // deleted.
        MediaUtils.syncEpgSource(epgDao, sourceId)
        epgSourceDao.deleteSourceAssignments(sourceId)
        epgSourceDao.deleteChannelsForSource(sourceId)
        epgSourceDao.deleteCollectionsExcluding(sourceId)
        epgDao.deleteMappingByEpgSourceKey(sourceId)
    }

    /**
     * Does nothing if the source does not exist. The name is normalized, the url may be set to
     * null, and kind, provider, instance and lastUpdated are kept from the stored row.
     */
    suspend fun updateSource(sourceId: String, name: String, url: String?, sortOrder: Int) {
        val existing = epgSourceDao.findSourceById(sourceId) ?: return
        epgSourceDao.insertSource(
            SourceEntity(
                existing.id,
                ChannelNames.normalize(name),
                existing.kind,
                url,
                existing.providerId,
                existing.instanceId,
                sortOrder,
                existing.lastUpdated
            )
        )
    }

    /**
     * The first pass removes provider-default sources whose instance is not retained; rows with no
     * instanceId are skipped. The second pass cleans programme keys that start with "pd:" and
     * belong to instances not retained, which covers keys left without a source row. Example:
     * "pd:abc" is kept when "abc" is retained, and "custom:x" is always kept because removePrefix
     * leaves it unchanged.
     */
    suspend fun deleteStaleSources(retainedInstanceIds: HashSet<String>) {
        for (e in epgSourceDao.findDefaultSources()) {
            val iid = e.instanceId ?: continue
            if (iid in retainedInstanceIds) {
                continue
            }

            // A null providerId is passed on as "".
            removeSourceKey(e.providerId ?: "", iid)
        }
        val remaining = epgDao.listEpgSourceKeyIds()
        for (sid in remaining) {
            val boundInstance = sid.removePrefix("pd:")
            if (boundInstance == sid || boundInstance in retainedInstanceIds) {
                continue
            }
            MediaUtils.syncEpgSource(epgDao, sid)
            epgSourceDao.deleteCollectionsExcluding(sid)
            epgSourceDao.deleteChannelsForSource(sid)
            epgDao.deleteMappingByEpgSourceKey(sid)
        }
    }

    fun observeSources(): Flow<List<EpgSource>> =
        epgSourceDao.observeSources().map { list -> list.map { epgSourceToEntity(it) } }

    /**
     * Creates the instance's default source if it is absent and always inserts an enabled
     * assignment with priority 0. The PdInfo flag is true when insertSourceIfAbsent returns a
     * non-negative id.
     */
    suspend fun ensureProviderDefaultSource(instance: SourceInstance): PdInfo {
        val key = SourceEntity.pendingDownloadKey(instance.instanceId)
        val entity = SourceEntity(
            key,
            instance.displayName,
            "PROVIDER_DEFAULT",
            null,
            instance.providerId,
            instance.instanceId,
            0,
            System.currentTimeMillis()
        )
        val id = epgSourceDao.insertSourceIfAbsent(entity)
        epgSourceDao.insertAssignmentRaw(ProviderSource(0, instance.providerId, instance.instanceId, key, true))
        return PdInfo(key, id >= 0)
    }

    /**
     * Maps resolved channel ids to archive hours. Each row's hours are capped at
     * MAX_ARCHIVE_WINDOW_HOURS, and the largest value per channel wins. Example: rows for the same
     * channel with 200 and 24 hours give 168.
     */
    suspend fun getArchiveWindowsBySource(providerKey: String): Map<String, Int> {
        val perChannelLookback = epgSourceDao.queryPerChannelArchiveHours(providerKey)

        if (perChannelLookback.isEmpty()) {
            return emptyMap()
        }

        // Normalized id -> stored id; null when several stored ids normalize the same way.
        val storedChannelIds = epgDao.storedChannelIds(providerKey).toSet()
        // The capacity is twice the number of ids to limit rehashing.
        val channelsByNormalized = HashMap<String, String?>(storedChannelIds.size * 2)
        for (channelId in storedChannelIds) {
            val normalized = CoroutineLauncher.normalizeId(channelId)
            // A second id with the same normalized form marks the entry ambiguous. The lookup then
            // yields null, and the row keeps its own id.
            if (channelsByNormalized.containsKey(normalized)) {
                channelsByNormalized[normalized] = null
            } else {
                channelsByNormalized[normalized] = channelId
            }
        }

        val result = HashMap<String, Int>(perChannelLookback.size)
        for (row in perChannelLookback) {
            var epgChannelId = row.epgChannelId
            if (epgChannelId !in storedChannelIds) {
                epgChannelId = channelsByNormalized[CoroutineLauncher.normalizeId(epgChannelId)] ?: epgChannelId
            }
            val archiveWindowHours = row.archiveWindowHours.coerceAtMost(MAX_ARCHIVE_WINDOW_HOURS)
            result[epgChannelId] = maxOf(result[epgChannelId] ?: 0, archiveWindowHours)
        }
        return result
    }

    suspend fun normalizeCustomChannelIds() {
        for (source in epgSourceDao.findCustomSources()) {
            val sanitized = ChannelNames.normalize(source.name)
            if (sanitized != source.name) {
                epgSourceDao.updateName(source.id, sanitized)
            }
        }
    }

    /**
     * Clears everything tied to an instance's pending-download key. Overrides and assignments are
     * deleted by both provider and instance.
     */
    suspend fun removeSourceKey(providerId: String, instanceId: String) {
        val sourceKey = SourceEntity.pendingDownloadKey(instanceId)
        MediaUtils.syncEpgSource(epgDao, sourceKey)
        epgSourceDao.deleteCollectionsExcluding(sourceKey)
        epgSourceDao.deleteInstanceOverrides(providerId, instanceId)
        epgSourceDao.deleteInstanceAssignments(providerId, instanceId)
        epgSourceDao.deleteChannelsForSource(sourceKey)
        epgDao.deleteMappingByEpgSourceKey(sourceKey)
    }

    /**
     * An item override takes precedence: it is ASSIGNED when it points at the instance's pending
     * key and EXCLUDED otherwise, and it carries its raw channel id. Without an override, the
     * state comes from the pending key's assignment. The fixed channel id is then resolved against
     * that key's stored ids, exactly or by a unique normalized match, and otherwise returned as
     * given.
     */
    suspend fun getOverrideStatus(
        providerId: String,
        instanceId: String,
        itemId: String,
        fixedChannelId: String?,
    ): ProviderEpgBinding {
        val sourceKey = SourceEntity.pendingDownloadKey(instanceId)
        val assignment = epgSourceDao.findProviderEpgOverride(providerId, instanceId, itemId)
        if (assignment != null) {
            return ProviderEpgBinding(
                if (assignment.sourceKey == sourceKey) {
                    AssignmentState.ASSIGNED
                } else {
                    AssignmentState.EXCLUDED
                },
                assignment.epgChannelRawId
            )
        }

        // No override exists, so the state depends on whether the default source is assigned and
        // enabled.
        val sourceAssignment = epgSourceDao.findAssignment(providerId, instanceId, sourceKey)
        val state = when {
            sourceAssignment == null -> AssignmentState.NOT_CONFIGURED
            sourceAssignment.enabled -> AssignmentState.ASSIGNED
            else -> AssignmentState.EXCLUDED
        }
        if (fixedChannelId == null) {
            return ProviderEpgBinding(state, null)
        }
        val storedChannelIds = epgDao.storedChannelIds(sourceKey).toSet()
        val channelsByNormalized = HashMap<String, String?>(storedChannelIds.size * 2)
        for (channelId in storedChannelIds) {
            val normalized = CoroutineLauncher.normalizeId(channelId)
            if (channelsByNormalized.containsKey(normalized)) {
                channelsByNormalized[normalized] = null
            } else {
                channelsByNormalized[normalized] = channelId
            }
        }
        val resolvedId =
            if (storedChannelIds.contains(fixedChannelId)) {
                fixedChannelId
            } else {
                channelsByNormalized[CoroutineLauncher.normalizeId(fixedChannelId)]
            }
        return ProviderEpgBinding(state, resolvedId ?: fixedChannelId)
    }

    /**
     * Replaces the key's channels even when the list is empty, which clears them.
     */
    suspend fun saveEpgChannels(providerKey: String, epgChannels: List<ChannelCandidate>) {
        val epgChannelEntities = epgChannels.map { candidate ->
            EpgChannelEntity(providerKey, candidate.channelId, candidate.displayName, candidate.iconUrl)
        }
        epgSourceDao.replaceChannels(providerKey, epgChannelEntities)
    }

    /**
     * Maps item ids to the EPG channel ids overridden for them on the given instance.
     */
    suspend fun getChannelOverrides(instanceId: String): Map<String, String?> =
        epgSourceDao.findChannelsByEpg(instanceId).associate { it.itemId to it.epgChannelRawId }

}

/**
 * The cap is 168 hours, which is 7 × 24.
 */
private const val MAX_ARCHIVE_WINDOW_HOURS = 168
