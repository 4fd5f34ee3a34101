/*
 * Serves a user-configured M3U playlist as a media source. Each instance's JSON config is read
 * from the registry, and the parsed config drives reads from the playlist cache for catalog pages,
 * groups and stream lookup. Programme guide data is fetched from an optional guide URL in that
 * config. Bulk imports go through openSnapshot, which writes a staged snapshot, labels each group
 * live or movie by its share of video-file URLs, and returns lazy item flows plus a discard
 * callback. Read paths rethrow cancellation and wrap other errors with ProviderFailures, while
 * most history, account and sync hooks return empty, null or Unit.
 */
package com.dordavan.source.m3u

import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.core.domain.model.CatalogRequest
import com.dordavan.core.domain.model.CatalogResult
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import unnamed.StateFlag as Capability
import unnamed.EntitlementStatus
import unnamed.EpgProgramme
import unnamed.ProgrammeSource as EpgSource
import unnamed.GroupCounts
import unnamed.InvalidConfigException
import unnamed.M3uEntry
import unnamed.M3uEntryMapper
import unnamed.M3uSnapshotStore
import unnamed.MediaKind
import unnamed.PlaylistCache
import unnamed.PlaylistClient
import unnamed.ProbeResult
import unnamed.ProviderFailures
import unnamed.StreamCategory as ProviderKind
import unnamed.ProviderLogger
import unnamed.ResourceNotFoundException
import unnamed.ProviderSearchQuery as SearchQuery
import unnamed.SnapshotCatalog
import unnamed.SnapshotContent
import unnamed.SnapshotMode
import unnamed.SourceConfigState
import unnamed.ProviderGroup as SourceGroup
import unnamed.SourceJson
import unnamed.SourceProvider
import unnamed.SourceRepository2 as SourceRegistry
import unnamed.SourceUnavailableException
import unnamed.SyncUnsupported
import unnamed.PlaybackWatchState as WatchState
import unnamed.configStateOf
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * `m3u` provider — an operator's own playlist. Imports run through staged snapshots; the provider
 * serves them from the snapshot store.
 */
@Suppress("LongParameterList")
class M3uSourceProvider(
    private val registry: SourceRegistry,
    private val playlistCache: PlaylistCache,
    private val playlistClient: PlaylistClient,
    private val snapshotStore: M3uSnapshotStore,
) : SourceProvider, EpgSource {

    override val snapshotMode: SnapshotMode = SnapshotMode.STAGED_SNAPSHOT
    override val supportedTypes: Set<MediaKind> = setOf(MediaKind.LIVE, MediaKind.MOVIE)
    override val providerId: String = "m3u"
    override val capabilities: Set<Capability> =
        setOf(Capability.CATALOG, Capability.STREAMS, Capability.EPG, Capability.SEARCH, Capability.GROUPS)

    override val refreshIntervalMillis: Long?
        get() = null

    override val kind: ProviderKind
        get() = ProviderKind.PROVIDER

    override val extraFeatures: Set<String>
        get() = emptySet()

    override val requiresAccount: Boolean
        get() = false

    /**
     * A null or blank search returns the list unchanged. Otherwise titles are matched by
     * case-insensitive substring, so "news" keeps "BBC News".
     */
    private fun filterBySearch(items: List<MediaItem>, search: String?): List<MediaItem> {
        if (search.isNullOrBlank()) return items
        return items.filter { it.title.contains(search, ignoreCase = true) }
    }

    /** A group counts as movies when at least 80% of its entries point at video files. */
    private fun inferContentType(entries: List<M3uEntry>): MediaKind? {
        // An empty group gets no kind, which catalogs later turns into a null kind and a null type
        // name.
        if (entries.isEmpty()) return null
        // The extension is the lowercased text after the last dot, or empty when there is no dot,
        // so "a.MKV" counts. "a.mp4?x=1" yields "mp4?x=1" and does not count.
        val vodFiles = entries.count { entry ->
            entry.url.substringAfterLast('.', "").lowercase() in VIDEO_FILE_EXTENSIONS
        }
        // This is the 80% rule in integer form, with no division. For 4 video files out of 5, 20
        // >= 20 gives MOVIE. For 3 out of 4, 15 >= 16 fails and gives LIVE.
        return if (vodFiles * 5 >= entries.size * 4) MediaKind.MOVIE else MediaKind.LIVE
    }

    private fun matchesCatalog(entry: M3uEntry, catalogId: String): Boolean {
        // "all" matches every entry, including entries with no group title. An id without the
        // "group/" prefix throws here, and catalog wraps that error.
        if (catalogId == "all") return true
        if (!catalogId.startsWith("group/")) {
            throw ResourceNotFoundException(providerId, "catalog '$catalogId'")
        }
        val group = catalogId.removePrefix("group/")
        val title = entry.groupTitle
        // Group names are compared exactly and case-sensitively, so "group/Sports" does not match
        // an entry whose group title is "sports".
        return title != null && title == group
    }

    /**
     * A page size of zero or less returns every item with no next page.
     */
    private fun paginate(items: List<MediaItem>, page: Int, pageSize: Int): CatalogResult {
        if (pageSize <= 0) return CatalogResult(items, null, items.size.toLong())
        // Pages start at zero. With 25 items and a page size of 10, page 1 covers indices 10 to 20
        // with next page 2. Page 2 covers 20 to 25 with no next page, and page 3 is empty.
        val from = minOf(page * pageSize, items.size)
        val to = minOf(from + pageSize, items.size)
        val nextPage = if (to < items.size) page + 1 else null
        return CatalogResult(items.subList(from, to), nextPage, items.size.toLong())
    }

    /**
     * Steps run in this order: resolve config, read cached entries, filter by catalog, map to
     * items, filter by search, then paginate. Searching before paginating makes the reported total
     * count only the matching items.
     */
    override suspend fun catalog(request: CatalogRequest): CatalogResult {
        try {
            val config = resolveConfig(request.instanceId)
            val items = playlistCache.entries(config, request.instanceId, providerId, false)
                .filter { matchesCatalog(it, request.catalogId) }
                .map { M3uEntryMapper.toMediaItem(it, request.instanceId) }
            return paginate(filterBySearch(items, request.query), request.page, request.pageSize)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw ProviderFailures.wrap(providerId, e)
        }
    }

    override fun handles(item: MediaItem): Boolean = item.sourceTag.providerId == providerId

    override suspend fun capabilitiesFor(instanceId: String): Set<Capability> = capabilities

    /**
     * Only serialization errors are turned into InvalidConfigException, labelled as
     * provider[instanceId]. Any other exception from decoding passes through unchanged.
     */
    private fun parseConfig(instance: SourceInstance): M3uConfig {
        val instanceId = instance.instanceId
        return try {
            SourceJson.json.decodeFromString(M3uConfig.serializer(), instance.configJson)
        } catch (e: SerializationException) {
            throw InvalidConfigException("$providerId[$instanceId]", e)
        }
    }

    /**
     * Entries without a group title are left out. Each group's id and title are both its group
     * title, and groups are sorted by lowercased title.
     */
    suspend fun groups(instanceId: String): List<SourceGroup> {
        try {
            val config = resolveConfig(instanceId)
            return playlistCache.entries(config, instanceId, providerId, false)
                .mapNotNull { entry -> entry.groupTitle?.let { it to entry } }
                .groupBy({ it.first }, { it.second })
                .map { (group, channels) ->
                    SourceGroup(group, group, inferContentType(channels), channels.size)
                }
                .sortedBy { it.title.lowercase() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw ProviderFailures.wrap(providerId, e)
        }
    }

    /**
     * The elapsed time measures only the hasEntries call. Config parse errors are not caught here
     * and propagate to testConnection.
     */
    suspend fun probe(instance: SourceInstance): ProbeResult {
        val config = parseConfig(instance)
        val started = System.currentTimeMillis()
        val ok = playlistCache.hasEntries(config, providerId)
        val elapsed = System.currentTimeMillis() - started
        return if (ok) ProbeResult.Success(elapsed, null) else ProbeResult.Failure(null, "empty playlist")
    }

    /**
     * Used by every per-instance read. A missing instance or one that is not enabled throws
     * SourceUnavailableException, so disabling an instance stops its catalogs, streams, guide data
     * and snapshots.
     */
    suspend fun resolveConfig(instanceId: String): M3uConfig {
        val instance = registry.findInstance(providerId, instanceId)
            ?: throw SourceUnavailableException(providerId, instanceId)
        if (!instance.isAnyEnabled) throw SourceUnavailableException(providerId, instanceId)
        return parseConfig(instance)
    }

    /**
     * Config is resolved when this is called, not when the flow is collected, so an unavailable
     * instance throws at the call. Each collection fetches the guide again on the IO dispatcher.
     */
    private suspend fun epgFlow(instanceId: String, filter: (EpgProgramme) -> Boolean): Flow<EpgProgramme> {
        val config = resolveConfig(instanceId)
        val epgUrl = config.epgUrl?.takeUnless { it.isBlank() } ?: return emptyFlow()
        return flow {
            playlistClient.fetchProgrammes(epgUrl, config, providerId).forEach { programme ->
                if (filter(programme)) emit(programme)
            }
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun programmes(instanceId: String, from: Long, to: Long): Flow<EpgProgramme> =
        epgFlow(instanceId) { it.stop > from && it.start < to }

    override suspend fun resolvePlayback(item: MediaItem, option: StreamOption, positionMs: Long) = null

    /**
     * Unlike resolveConfig, this does not check whether the instance is enabled. Cancellation is
     * rethrown before logging, and any other failure becomes Error with its message, or its class
     * name when the message is null.
     */
    override suspend fun testConnection(instanceId: String): ProbeResult {
        val instance = registry.findInstance(providerId, instanceId) ?: return ProbeResult.NotConfigured
        return runCatching { probe(instance) }
            .onFailure { if (it is CancellationException) throw it }
            .onFailure { ProviderLogger.probeFailed(providerId, instanceId, it) }
            .getOrElse { ProbeResult.Error(it.message ?: it.javaClass.simpleName) }
    }

    override suspend fun continueWatching(instanceId: String): List<MediaItem> = emptyList()

    override suspend fun streams(item: MediaItem): List<StreamOption> {
        try {
            val instanceId = item.sourceTag.instanceId
            val config = resolveConfig(instanceId)
            // Searches every cached entry in order for the one whose mapped id equals the item id.
            // The instance comes from the item's own source tag.
            val entry = playlistCache.entries(config, instanceId, providerId, false)
                .firstOrNull { M3uEntryMapper.itemId(it) == item.id }
                ?: throw ResourceNotFoundException(providerId, "item '${item.id}'")
            return listOf(M3uEntryMapper.toStreamOption(entry, instanceId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw ProviderFailures.wrap(providerId, e)
        }
    }

    /**
     * Any failure other than cancellation yields an empty list instead of an error.
     */
    override suspend fun catalogs(instanceId: String): List<BrowseCatalog> {
        val groups = try {
            groups(instanceId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return emptyList()
        }
        return groups.map { group ->
            val kind = group.kind
            // The "group/" prefix gives the id form that matchesCatalog accepts.
            BrowseCatalog(kind, "group/" + group.id, group.title, kind?.name?.lowercase())
        }
    }

    override suspend fun openSnapshot(instanceId: String, types: Set<MediaKind>): SnapshotContent {
        val config = resolveConfig(instanceId)
        // Each call stages its snapshot under a new random id.
        val snapshotId = UUID.randomUUID().toString()
        val handle = snapshotStore.open(providerId, instanceId, snapshotId, config)
        // The staged snapshot is discarded if anything below fails.
        try {
            // This map is read after write returns, so the write call fills it with per-group
            // counts in insertion order.
            val groupCounts = LinkedHashMap<String, GroupCounts>()
            withContext(Dispatchers.IO) {
                handle.write(config, providerId, groupCounts)
            }
            val groupKinds = groupCounts.mapValues { (_, counts) ->
                if (counts.files * 5 >= counts.total * 4) MediaKind.MOVIE else MediaKind.LIVE
            }
            // Indices are assigned after sorting but before the type filter, so they keep their
            // positions in the full sorted list and may have gaps.
            val catalogs = groupKinds.entries
                .sortedBy { it.key.lowercase() }
                .mapIndexed { index, (group, kind) -> SnapshotCatalog(kind, group, group, index) }
                .filter { it.kind in types }
            // The map is passed to the live item stream and also returned in the content. It is a
            // concurrent map because the live flow runs on the IO dispatcher.
            val guideChannelIds = java.util.concurrent.ConcurrentHashMap<String, String>()
            // The handle's items call runs only when the flow is collected, and then on the IO
            // dispatcher.
            val liveItems = flow {
                emitAll(handle.items(config, providerId, groupKinds, MediaKind.LIVE, guideChannelIds))
            }.flowOn(Dispatchers.IO)
            val movieItems = flow {
                emitAll(handle.items(config, providerId, groupKinds, MediaKind.MOVIE))
            }.flowOn(Dispatchers.IO)
            // Types that were not requested get empty flows. The trailing lambda lets the caller
            // discard the staged snapshot once it is finished with it.
            return SnapshotContent(
                catalogs,
                if (MediaKind.LIVE in types) liveItems else emptyFlow(),
                if (MediaKind.MOVIE in types) movieItems else emptyFlow(),
                emptyFlow(),
                guideChannelIds,
            ) { M3uSnapshotStore.discard(handle.directory, handle.snapshotId) }
        } catch (e: Throwable) {
            // Catching Throwable covers cancellation too, and the original error is rethrown after
            // the discard.
            M3uSnapshotStore.discard(handle.directory, handle.snapshotId)
            throw e
        }
    }

    override suspend fun latest(instanceId: String, kind: MediaKind, limit: Int): List<MediaItem> = emptyList()

    override suspend fun search(query: SearchQuery): List<MediaItem> = emptyList()

    override suspend fun searchSuggestions(query: SearchQuery): List<MediaItem> = emptyList()

    override suspend fun onPlaybackStarted(item: MediaItem, option: StreamOption) = Unit

    override suspend fun syncProgress(
        instanceId: String,
        itemId: String,
        positionMs: Long,
        durationMs: Long,
        state: WatchState,
    ) = SyncUnsupported

    override suspend fun clearHistory(instanceId: String) = Unit

    override suspend fun recordWatch(
        instanceId: String,
        itemId: String,
        title: String,
        positionMs: Long,
        durationMs: Long,
    ) = null

    /**
     * Reports Missing for an unknown instance and Invalid for any parse exception. It does not
     * check whether the instance is enabled.
     */
    override suspend fun configState(instanceId: String): SourceConfigState {
        val instance = registry.findInstance(providerId, instanceId) ?: return SourceConfigState.Missing
        return try {
            configStateOf(parseConfig(instance))
        } catch (e: Exception) {
            SourceConfigState.Invalid()
        }
    }

    override suspend fun entitlement(item: MediaItem, option: StreamOption, positionMs: Long): EntitlementStatus =
        EntitlementStatus.NOT_REQUIRED

    override suspend fun searchCapabilities(instanceId: String): Set<Capability> = capabilities

    /**
     * Goes through resolveConfig, so a missing or disabled instance throws instead of returning
     * false.
     */
    override suspend fun hasEpg(instanceId: String): Boolean = !resolveConfig(instanceId).epgUrl.isNullOrBlank()

    override suspend fun reportProgress(item: MediaItem, positionMs: Long, durationMs: Long, completed: Boolean) = Unit

    override suspend fun catchupUrl(instanceId: String, from: Long, to: Long) = null

    override suspend fun accountInfo(instanceId: String) = null

    override suspend fun genres(instanceId: String, kind: MediaKind) = null

    companion object {
        /** File extensions that are video files rather than live streams. */
        private val VIDEO_FILE_EXTENSIONS = setOf("mp4", "mkv", "avi", "mov", "webm")
    }
}
