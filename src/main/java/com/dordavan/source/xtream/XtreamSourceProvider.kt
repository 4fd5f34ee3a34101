package com.dordavan.source.xtream

import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.core.domain.model.CatalogRequest
import com.dordavan.core.domain.model.CatalogResult
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.MediaItemDetails
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.source.api.SourceInstance
import com.dordavan.source.xtream.model.XtreamEpgEntry
import com.dordavan.source.xtream.model.XtreamSeriesInfo
import com.dordavan.source.xtream.model.XtreamVodInfo
import `j$`.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import unnamed.BackendOperationResult
import unnamed.ChannelGuidePage
import unnamed.Clock2
import unnamed.ElementDecoder
import unnamed.EntitlementStatus
import unnamed.InvalidConfigException
import unnamed.MediaKind
import unnamed.PlaybackWatchState
import unnamed.ProbeResult
import unnamed.ProgrammeStream
import unnamed.ProviderCatalogSource
import unnamed.ProviderException
import unnamed.ProviderFailures
import unnamed.ProviderGuide
import unnamed.ProviderKind
import unnamed.ProviderLogger
import unnamed.ProviderSearchQuery
import unnamed.ResourceNotFoundException
import unnamed.SnapshotCatalog
import unnamed.SnapshotContent
import unnamed.SnapshotMode
import unnamed.SourceConfigState
import unnamed.SourceProvider
import unnamed.SourceRepository2
import unnamed.SourceUnavailableException
import unnamed.StateFlag
import unnamed.StreamCategory
import unnamed.SyncResult
import unnamed.SyncUnsupported
import unnamed.XtreamApiClient
import unnamed.XmltvParser
import unnamed.XtreamMediaMapper
import unnamed.text
import java.util.concurrent.CancellationException

/**
 * `xtream` provider: an Xtream Codes server (live channels, movies and series over
 * `player_api.php`, guide over `xmltv.php`, one channel's guide over the player API's
 * `get_simple_data_table`). Item ids are the catalog's (`live:{id}`, `vod:{id}`,
 * `series:{id}`) and [XtreamMediaMapper]'s for episodes (`episode:{series}:{episode}`); the stream
 * URLs, details and catch-up are [XtreamMediaMapper]'s.
 */
class XtreamSourceProvider(
    private val registry: SourceRepository2,
    private val client: XtreamApiClient,
    private val json: ElementDecoder,
    /** The serializer of this provider's backup form of its settings, for the backup screens. */
    val backupSerializer: SerializerWrapper,
) : SourceProvider, ProviderGuide {

    override val providerId: String = PROVIDER_ID
    override val capabilities: Set<StateFlag> =
        setOf(StateFlag.CATALOG, StateFlag.STREAMS, StateFlag.EPG, StateFlag.SEARCH, StateFlag.GROUPS)
    override val supportedTypes: Set<MediaKind> = setOf(MediaKind.LIVE, MediaKind.MOVIE, MediaKind.SERIES)
    override val snapshotMode: SnapshotMode = SnapshotMode.STAGED_SNAPSHOT
    override val refreshIntervalMillis: Long? get() = null
    override val kind: StreamCategory get() = StreamCategory.PROVIDER
    override val extraFeatures: Set<String> get() = setOf("catchup")
    override val requiresAccount: Boolean get() = false

    private fun parseConfig(instance: SourceInstance): XtreamConfig = try {
        json.decodeFromString(XtreamConfig.`$serializer`.INSTANCE, instance.configJson) as XtreamConfig
    } catch (e: SerializationException) {
        throw InvalidConfigException("$providerId[${instance.instanceId}]", e)
    } catch (e: IllegalArgumentException) {
        throw InvalidConfigException("$providerId[${instance.instanceId}]", e)
    }

    private suspend fun resolveConfig(instanceId: String): XtreamConfig {
        val instance = registry.findInstance(providerId, instanceId)
            ?: throw SourceUnavailableException(providerId, instanceId)
        if (!instance.isAnyEnabled) throw SourceUnavailableException(providerId, instanceId)
        return parseConfig(instance)
    }

    private inline fun <T> guarded(block: () -> T): T = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw ProviderFailures.wrap(providerId, e)
    }

    override fun handles(item: MediaItem): Boolean = item.sourceTag.providerId == providerId

    override suspend fun searchCapabilities(instanceId: String): Set<StateFlag> = capabilities

    override suspend fun catalogs(instanceId: String): List<BrowseCatalog> = try {
        val config = resolveConfig(instanceId)
        supportedTypes.flatMap { kind ->
            val section = XtreamApiClient.section(kind)
            client.categories(config, kind).map { BrowseCatalog(kind, "$section/${it.id}", it.name, section) }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // A server that cannot be reached lists no catalogs rather than failing the screen.
        emptyList()
    }

    override suspend fun catalog(request: CatalogRequest): CatalogResult = guarded {
        val config = resolveConfig(request.instanceId)
        val (kind, categoryId) = parseCatalogId(request.catalogId)
        val items = client.streams(config, kind, categoryId)
            .mapNotNull { toMediaItem(it, kind, request.instanceId) }
            .filter { request.query.isNullOrBlank() || it.title.contains(request.query, ignoreCase = true) }
        paginate(items, request.page, request.pageSize)
    }

    /** `live/{category}`, `vod/{category}`, `series/{category}`, or a section alone for all of it. */
    private fun parseCatalogId(catalogId: String): Pair<MediaKind, String?> {
        val section = catalogId.substringBefore('/')
        val kind = when (section) {
            "live" -> MediaKind.LIVE
            "vod" -> MediaKind.MOVIE
            "series" -> MediaKind.SERIES
            else -> throw ResourceNotFoundException(providerId, "catalog '$catalogId'")
        }
        val category = catalogId.substringAfter('/', "").takeIf { it.isNotEmpty() }
        return kind to category
    }

    private fun paginate(items: List<MediaItem>, page: Int, pageSize: Int): CatalogResult {
        if (pageSize <= 0) return CatalogResult(items, null, items.size.toLong())
        val from = minOf(page * pageSize, items.size)
        val to = minOf(from + pageSize, items.size)
        return CatalogResult(items.subList(from, to), if (to < items.size) page + 1 else null, items.size.toLong())
    }

    /** One entry of a stream or series list as an item; entries without an id are dropped. */
    private fun toMediaItem(entry: JsonObject, kind: MediaKind, instanceId: String): MediaItem? {
        val id = when (kind) {
            MediaKind.LIVE -> "live:" + (entry.text("stream_id") ?: return null)
            MediaKind.MOVIE -> "vod:" + (entry.text("stream_id") ?: return null)
            else -> "series:" + (entry.text("series_id") ?: return null)
        }
        val poster = entry.text("stream_icon") ?: entry.text("cover")
        val year = (entry.text("year") ?: entry.text("releaseDate") ?: entry.text("release_date"))?.take(4)?.toIntOrNull()
        val category = entry.text("category_id")
        return MediaItem(
            id,
            entry.text("name") ?: id,
            kind,
            poster,
            null,
            year,
            null,
            entry.text("plot"),
            SourceTag(providerId, instanceId),
            null,
            entry.text("tmdb") ?: entry.text("tmdb_id"),
            null,
            null,
            entry.text("releaseDate") ?: entry.text("release_date"),
            listOfNotNull(category),
            null,
            if (kind == MediaKind.LIVE) poster else null,
        )
    }

    override suspend fun streams(item: MediaItem): List<StreamOption> = guarded {
        val instanceId = item.sourceTag.instanceId
        val config = resolveConfig(instanceId)
        val parts = item.id.split(':')
        when (parts[0]) {
            "live" -> listOf(XtreamMediaMapper.buildLiveOption(config, instanceId, streamIdOf(item, parts[1]), item.title))
            "vod" -> {
                val extension = vodInfo(config, parts[1])?.movieData?.containerExtension
                listOf(XtreamMediaMapper.buildVodOption(config, instanceId, streamIdOf(item, parts[1]), extension, item.title))
            }
            "episode" -> listOf(XtreamMediaMapper.buildSeriesOption(config, instanceId, parts.getOrElse(2) { "" }, item.title))
            // A series plays through its episodes.
            "series" -> emptyList()
            else -> throw ResourceNotFoundException(providerId, "item '${item.id}'")
        }
    }

    private fun streamIdOf(item: MediaItem, text: String): Int =
        text.toIntOrNull() ?: throw ResourceNotFoundException(providerId, "item '${item.id}'")

    private suspend fun vodInfo(config: XtreamConfig, vodId: String): XtreamVodInfo? =
        (client.vodInfo(config, vodId) as JsonObject?)?.let { replyJson.decodeFromJsonElement(XtreamVodInfo.`$serializer`.INSTANCE, it) as XtreamVodInfo }

    /**
     * A film's details from get_vod_info, a series' seasons and episodes from get_series_info
     * ([XtreamMediaMapper]); other items, and items the server no longer knows, as they are.
     */
    override suspend fun details(item: MediaItem): MediaItemDetails = guarded {
        val instanceId = item.sourceTag.instanceId
        val config = resolveConfig(instanceId)
        val id = item.id.substringAfter(':')
        when {
            item.id.startsWith("vod:") -> vodInfo(config, id)
                ?.let { MediaItemDetails(XtreamMediaMapper.enrichWithVodInfo(item, it), emptyList(), emptyMap(), null, emptyList()) }
            item.id.startsWith("series:") -> client.seriesInfo(config, id)
                ?.let { replyJson.decodeFromJsonElement(XtreamSeriesInfo.`$serializer`.INSTANCE, it) as XtreamSeriesInfo }
                ?.let { XtreamMediaMapper.buildSeriesDetails(item, it, instanceId) }
            else -> null
        } ?: MediaItemDetails(item, emptyList(), emptyMap(), null, emptyList())
    }

    override suspend fun openSnapshot(instanceId: String, types: Set<MediaKind>): SnapshotContent {
        val config = resolveConfig(instanceId)
        val kinds = supportedTypes.filter { it in types }
        val catalogs = ArrayList<SnapshotCatalog>()
        // The mirror keeps a category under the server's id, as its items name it (category_id).
        for (kind in kinds) {
            client.categories(config, kind).forEachIndexed { position, category ->
                catalogs.add(SnapshotCatalog(kind, category.id, category.name, position))
            }
        }
        // A channel's guide id and catch-up archive (tv_archive, tv_archive_duration in days), as its item is read.
        val guideChannelIds = java.util.concurrent.ConcurrentHashMap<String, String>()
        val catchupHours = java.util.concurrent.ConcurrentHashMap<String, Int>()
        fun itemsOf(kind: MediaKind): Flow<MediaItem> =
            if (kind !in kinds) {
                emptyFlow()
            } else {
                flow {
                    for (entry in client.streams(config, kind)) {
                        val item = toMediaItem(entry, kind, instanceId) ?: continue
                        if (kind == MediaKind.LIVE) {
                            entry.text("epg_channel_id")?.takeIf { it.isNotBlank() }?.let { guideChannelIds[item.id] = it }
                            val days = entry.text("tv_archive_duration")?.toIntOrNull() ?: 0
                            if (entry.text("tv_archive") == "1" && days > 0) catchupHours[item.id] = days * 24
                        }
                        emit(item)
                    }
                }.flowOn(Dispatchers.IO)
            }
        // Items are read from the server when collected; nothing is staged on disk.
        return SnapshotContent(catalogs, itemsOf(MediaKind.LIVE), itemsOf(MediaKind.MOVIE), itemsOf(MediaKind.SERIES),
            guideChannelIds, catchupHours) {}
    }

    override suspend fun latest(instanceId: String, kind: MediaKind, limit: Int): List<MediaItem> = guarded {
        if (kind != MediaKind.MOVIE && kind != MediaKind.SERIES) return@guarded emptyList()
        val config = resolveConfig(instanceId)
        client.streams(config, kind)
            .sortedByDescending { it.text("added")?.toLongOrNull() ?: it.text("last_modified")?.toLongOrNull() ?: 0L }
            .take(limit)
            .mapNotNull { toMediaItem(it, kind, instanceId) }
    }

    override suspend fun search(query: ProviderSearchQuery): List<MediaItem> {
        val text = query.text.trim()
        if (text.isEmpty()) return emptyList()
        return guarded {
            val config = resolveConfig(query.instanceId)
            val kinds = query.kind?.let { listOf(it) } ?: supportedTypes.toList()
            kinds.flatMap { kind ->
                client.streams(config, kind).mapNotNull { entry ->
                    if (entry.text("name")?.contains(text, ignoreCase = true) == true) toMediaItem(entry, kind, query.instanceId) else null
                }
            }.take(query.limit)
        }
    }

    override suspend fun searchSuggestions(query: ProviderSearchQuery): List<MediaItem> = search(query.copy(limit = minOf(query.limit, 10)))

    /** The account's XMLTV guide (xmltv.php) is its guide. */
    override suspend fun providesGuide(instanceId: String): Boolean = XtreamApiClient.xmltvUrl(resolveConfig(instanceId)) != null

    /**
     * The player API gives no account-wide guide for a window (its guide calls are one channel's,
     * [fetchSeries]), so the guide sync reads the account's XMLTV guide ([guideStream]).
     */
    override suspend fun fetchGuide(instanceId: String, from: Long, to: Long): ProgrammeStream? = null

    /** The account's XMLTV guide (xmltv.php): its channels and the programmes of the window, as XmltvParser reads them. */
    override suspend fun guideStream(instanceId: String, from: Long, to: Long): ProgrammeStream? {
        val url = XtreamApiClient.xmltvUrl(resolveConfig(instanceId)) ?: return null
        return flow {
            client.download(url) { stream -> XmltvParser.readRecords(stream, from, to, object : Clock2 { override fun invoke(): Any = Unit }).toList() }
                .forEach { emit(it) }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * A live channel's programmes between [from] and [to] from the server's guide table of the
     * channel (get_simple_data_table, which keeps the past programmes), each read by
     * [XtreamMediaMapper.toEpgProgram] under the guide channel id [seriesId]; entries it can't read
     * are left out. The table is the channel's whole guide, so the page is complete; null for an id
     * that is no live channel.
     */
    override suspend fun fetchSeries(instanceId: String, seriesId: String, channelId: String, from: Long, to: Long): ChannelGuidePage? {
        val streamId = channelId.removePrefix("live:").takeIf { it.toIntOrNull() != null } ?: return null
        val listings = client.epgTable(resolveConfig(instanceId), streamId)
        val programmes = listings.mapNotNull { listing ->
            val entry = replyJson.decodeFromJsonElement(XtreamEpgEntry.`$serializer`.INSTANCE, listing) as XtreamEpgEntry
            XtreamMediaMapper.toEpgProgram(entry, seriesId, from, to)
        }
        return ChannelGuidePage(programmes, true, listings.size, ProviderCatalogSource.Mode.CHANNEL)
    }

    override suspend fun testConnection(instanceId: String): ProbeResult {
        val instance = registry.findInstance(providerId, instanceId) ?: return ProbeResult.NotConfigured
        return try {
            val config = parseConfig(instance)
            val started = System.currentTimeMillis()
            val account = client.account(config)
            val user = account?.get("user_info") as? JsonObject
            val elapsed = System.currentTimeMillis() - started
            if (user?.text("auth") == "1") {
                ProbeResult.Success(elapsed, user.text("status"))
            } else {
                ProbeResult.Failure(null, "login refused")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ProviderLogger.probeFailed(providerId, instanceId, e)
            ProbeResult.Error(e.message ?: e.javaClass.simpleName)
        }
    }

    override suspend fun syncProgress(
        instanceId: String,
        itemId: String,
        positionMs: Long,
        durationMs: Long,
        state: PlaybackWatchState,
    ): SyncResult = SyncUnsupported

    override suspend fun configState(instanceId: String): SourceConfigState {
        val instance = registry.findInstance(providerId, instanceId) ?: return SourceConfigState.Missing
        val config = try {
            parseConfig(instance)
        } catch (e: Exception) {
            return SourceConfigState.Invalid()
        }
        return when {
            config.baseUrl.isBlank() -> SourceConfigState.Incomplete("baseUrl")
            config.username.isBlank() -> SourceConfigState.Incomplete("username")
            XtreamApiClient.apiBase(config) == null -> SourceConfigState.Invalid()
            else -> SourceConfigState.Valid
        }
    }

    override suspend fun entitlement(item: MediaItem, option: StreamOption, positionMs: Long): EntitlementStatus =
        EntitlementStatus.NOT_REQUIRED

    /**
     * The catch-up stream of a past window of a live channel ([channelId] its stream id, or its
     * `live:{id}` item id): [XtreamMediaMapper]'s timeshift URL, the start written in the server's
     * time zone (the account's server_info; UTC when it names none) and the length in whole minutes.
     */
    override suspend fun fetchCatchup(
        instanceId: String,
        channelId: String,
        startMillis: Long,
        endMillis: Long,
        windowSource: ProviderKind,
    ): BackendOperationResult {
        val config = resolveConfig(instanceId)
        val streamId = channelId.removePrefix("live:").toIntOrNull() ?: return BackendOperationResult.UnresolvedResult
        val timezone = (client.account(config)?.get("server_info") as? JsonObject)?.text("timezone")
        val zone = timezone?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: ZoneId.of("UTC")
        val minutes = ((endMillis - startMillis + 59_999L) / 60_000L).toInt().coerceAtLeast(1)
        return BackendOperationResult.StreamsResult(
            listOf(XtreamMediaMapper.buildTimeshiftOption(config, instanceId, streamId,
                XtreamMediaMapper.formatTimestamp(zone, startMillis), minutes)),
        )
    }

    override suspend fun accountInfo(instanceId: String): Map<String, String>? = guarded {
        val config = resolveConfig(instanceId)
        val user = client.account(config)?.get("user_info") as? JsonObject ?: return@guarded null
        listOf("status", "exp_date", "max_connections", "active_cons", "is_trial")
            .mapNotNull { key -> user.text(key)?.let { key to it } }
            .toMap()
    }

    override suspend fun genres(instanceId: String, kind: MediaKind): List<String>? = guarded {
        if (kind !in supportedTypes) return@guarded null
        client.categories(resolveConfig(instanceId), kind).map { it.name }
    }

    /** Server replies carry more fields than the details read. */
    private val replyJson = Json(json) { ignoreUnknownKeys = true }

    companion object {
        const val PROVIDER_ID = "xtream"
    }
}
