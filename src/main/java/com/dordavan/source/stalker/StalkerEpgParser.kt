package com.dordavan.source.stalker

import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.core.domain.model.CatalogRequest
import com.dordavan.core.domain.model.CatalogResult
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.MediaItemDetails
import com.dordavan.core.domain.model.SeasonInfo
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.source.api.SourceInstance
import com.dordavan.source.stalker.model.StalkerEpgEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import unnamed.CacheStatus
import unnamed.ChannelCandidate
import unnamed.ChannelGuidePage
import unnamed.EntitlementStatus
import unnamed.EpgItem
import unnamed.HdrFlag
import unnamed.InvalidConfigException
import unnamed.MediaKind
import unnamed.PlaybackKind
import unnamed.PlaybackWatchState
import unnamed.ProbeResult
import unnamed.ProgrammeStream
import unnamed.ProviderCatalogSource
import unnamed.ProviderFailures
import unnamed.ProviderGuide
import unnamed.ProviderLogger
import unnamed.ProviderSearchQuery
import unnamed.Quality
import unnamed.ResourceNotFoundException
import unnamed.SnapshotCatalog
import unnamed.SnapshotContent
import unnamed.SnapshotMode
import unnamed.SourceConfigState
import unnamed.SourceJson
import unnamed.SourceProvider
import unnamed.SourceRepository2
import unnamed.SourceUnavailableException
import unnamed.StalkerPortalClient
import unnamed.StateFlag
import unnamed.StreamAuthPolicy
import unnamed.StreamCategory
import unnamed.StreamDelivery
import unnamed.SyncResult
import unnamed.SyncUnsupported
import unnamed.text
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException

/**
 * `stalker` provider: a Stalker (Ministra) portal reached as a MAG set-top box. (The app's
 * callers name it StalkerEpgParser.) Live channels come from `itv`, movies from `vod`, series
 * from `series`; a stream URL is asked for at play time with `create_link`, so item ids carry
 * the portal's command: `live:{id}:{command}`, `movie:{id}:{command}` with the command in
 * URL-safe base64, and `episode:{number}:{command}` (the episode's number, which create_link takes
 * as `series`, and its season's command); a series is `series:{id}`.
 */
class StalkerEpgParser(
    private val registry: SourceRepository2,
    private val client: StalkerPortalClient,
    /** The codec of this provider's backup form of its settings, for the backup screens. */
    val backupSerializer: PatternSerializer,
) : SourceProvider, ProviderGuide {

    override val providerId: String = PROVIDER_ID
    override val capabilities: Set<StateFlag> =
        setOf(StateFlag.CATALOG, StateFlag.STREAMS, StateFlag.EPG, StateFlag.SEARCH, StateFlag.GROUPS)
    override val supportedTypes: Set<MediaKind> = setOf(MediaKind.LIVE, MediaKind.MOVIE, MediaKind.SERIES)
    override val snapshotMode: SnapshotMode = SnapshotMode.STAGED_SNAPSHOT
    override val refreshIntervalMillis: Long? get() = null
    override val kind: StreamCategory get() = StreamCategory.PROVIDER
    override val extraFeatures: Set<String> get() = emptySet()
    override val requiresAccount: Boolean get() = false

    @Suppress("UNCHECKED_CAST")
    private fun parseConfig(instance: SourceInstance): StalkerConfig = try {
        SourceJson.json.decodeFromString(StalkerConfig.`$serializer`.INSTANCE as KSerializer<StalkerConfig>, instance.configJson)
    } catch (e: SerializationException) {
        throw InvalidConfigException("$providerId[${instance.instanceId}]", e)
    }

    private suspend fun resolveConfig(instanceId: String): StalkerConfig {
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

    /** The portal's type of a kind: itv for live, vod for movies, series for series. */
    private fun portalType(kind: MediaKind): String = when (kind) {
        MediaKind.LIVE -> "itv"
        MediaKind.SERIES -> "series"
        else -> "vod"
    }

    private suspend fun categories(config: StalkerConfig, kind: MediaKind): List<Pair<String, String>> {
        val action = if (kind == MediaKind.LIVE) "get_genres" else "get_categories"
        return (client.call(config, portalType(kind), action) as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
            .mapNotNull { category ->
                val id = category.text("id") ?: return@mapNotNull null
                // "*" is the portal's "all" pseudo category.
                if (id == "*") null else id to (category.text("title") ?: id)
            }
    }

    override suspend fun catalogs(instanceId: String): List<BrowseCatalog> = try {
        val config = resolveConfig(instanceId)
        supportedTypes.flatMap { kind ->
            val type = portalType(kind)
            categories(config, kind).map { (id, title) -> BrowseCatalog(kind, "$type/$id", title, type) }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        emptyList()
    }

    /** One portal page (1-based) of a category's items, and the total the portal reports; [seen] gets each item with its entry. */
    private suspend fun page(
        config: StalkerConfig, instanceId: String, kind: MediaKind, categoryId: String, page: Int, search: String?,
        seen: ((MediaItem, JsonObject) -> Unit)? = null,
    ): Pair<List<MediaItem>, Long?> {
        val parameters = LinkedHashMap<String, String>()
        parameters[if (kind == MediaKind.LIVE) "genre" else "category"] = categoryId
        parameters["p"] = page.toString()
        if (!search.isNullOrBlank()) parameters["search"] = search
        val js = client.call(config, portalType(kind), "get_ordered_list", parameters) as? JsonObject ?: return emptyList<MediaItem>() to 0L
        val data = (js["data"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
        return data.mapNotNull { entry -> toMediaItem(entry, kind, instanceId)?.also { seen?.invoke(it, entry) } } to js.text("total_items")?.toLongOrNull()
    }

    override suspend fun catalog(request: CatalogRequest): CatalogResult = guarded {
        val config = resolveConfig(request.instanceId)
        val type = request.catalogId.substringBefore('/')
        val kind = when (type) {
            "itv" -> MediaKind.LIVE
            "vod" -> MediaKind.MOVIE
            "series" -> MediaKind.SERIES
            else -> throw ResourceNotFoundException(providerId, "catalog '${request.catalogId}'")
        }
        val categoryId = request.catalogId.substringAfter('/', "*").ifEmpty { "*" }
        // The portal's pages are its own size (usually 14); request pages map onto them one to one.
        val (items, total) = page(config, request.instanceId, kind, categoryId, request.page + 1, request.query)
        val seen = (request.page.toLong() * PORTAL_PAGE_SIZE) + items.size
        CatalogResult(items, if (items.isNotEmpty() && (total == null || seen < total)) request.page + 1 else null, total)
    }

    private fun toMediaItem(entry: JsonObject, kind: MediaKind, instanceId: String): MediaItem? {
        val id = entry.text("id") ?: return null
        val poster = entry.text("logo") ?: entry.text("screenshot_uri")
        // A series has no command of its own: its seasons carry one each.
        val itemId = if (kind == MediaKind.SERIES) {
            "series:$id"
        } else {
            val command = entry.text("cmd") ?: return null
            (if (kind == MediaKind.LIVE) "live:" else "movie:") + id + ":" + encode(command)
        }
        return MediaItem(
            itemId,
            entry.text("name") ?: id,
            kind,
            poster,
            null,
            entry.text("year")?.take(4)?.toIntOrNull(),
            null,
            entry.text("description"),
            SourceTag(providerId, instanceId),
            null,
            null,
            null,
            null,
            null,
            listOfNotNull(entry.text(if (kind == MediaKind.LIVE) "tv_genre_id" else "category_id")),
            entry.text("time")?.toIntOrNull(),
            if (kind == MediaKind.LIVE) poster else null,
        )
    }

    private fun encode(command: String): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(command.toByteArray(Charsets.UTF_8))

    /**
     * A series' seasons and episodes: the portal lists a series' seasons (`movie_id`, season and
     * episode 0), each with its command and the numbers of its episodes. Other items as they are.
     */
    override suspend fun details(item: MediaItem): MediaItemDetails = guarded {
        if (!item.id.startsWith("series:")) return@guarded MediaItemDetails(item, emptyList(), emptyMap(), null, emptyList())
        val instanceId = item.sourceTag.instanceId
        val config = resolveConfig(instanceId)
        val js = client.call(config, "series", "get_ordered_list",
            mapOf("movie_id" to item.id.removePrefix("series:"), "season_id" to "0", "episode_id" to "0")) as? JsonObject
        val seasons = ArrayList<SeasonInfo>()
        val episodes = LinkedHashMap<Int, List<MediaItem>>()
        (js?.get("data") as? JsonArray).orEmpty().filterIsInstance<JsonObject>().forEachIndexed { index, season ->
            val command = season.text("cmd") ?: return@forEachIndexed
            val name = season.text("name")
            // "Season 2" gives 2; a name without a number takes the season's place in the list.
            val number = name?.let { Regex("\\d+").find(it)?.value?.toIntOrNull() } ?: (index + 1)
            val numbers = (season["series"] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.toIntOrNull() }
            seasons.add(SeasonInfo(number, numbers.size, name, season.text("screenshot_uri")))
            episodes[number] = numbers.map { episode ->
                MediaItem(
                    "episode:$episode:" + encode(command), "Episode $episode", MediaKind.EPISODE,
                    season.text("screenshot_uri") ?: item.poster, null, null, null, null, SourceTag(providerId, instanceId),
                    null, null, number, episode, null, emptyList(), null, null,
                )
            }
        }
        MediaItemDetails(item, seasons, episodes, null, emptyList())
    }

    override suspend fun streams(item: MediaItem): List<StreamOption> = guarded {
        val instanceId = item.sourceTag.instanceId
        val config = resolveConfig(instanceId)
        if (item.id.startsWith("series:")) return@guarded emptyList()
        val episode = item.id.startsWith("episode:")
        val parts = item.id.split(':', limit = 3)
        if (parts.size < 3) throw ResourceNotFoundException(providerId, "item '${item.id}'")
        val live = parts[0] == "live"
        val command = String(Base64.getUrlDecoder().decode(parts.last()), Charsets.UTF_8)
        // An episode is its season's command with the episode's number.
        val parameters = if (episode) mapOf("cmd" to command, "series" to parts[1]) else mapOf("cmd" to command)
        val js = client.call(config, if (live) "itv" else "vod", "create_link", parameters) as? JsonObject
        val url = js?.text("cmd")?.let { StalkerPortalClient.urlOfCommand(it) }
            ?: throw ResourceNotFoundException(providerId, "link for '${item.id}'")
        listOf(
            StreamOption(
                url, mapOf("User-Agent" to StalkerPortalClient.BOX_USER_AGENT), Quality.UNKNOWN, null, HdrFlag.NONE, null,
                null, CacheStatus.NONE, null, null, null, null, item.title, null, "Stalker", emptyList<Any>(),
                SourceTag(providerId, instanceId), StreamDelivery.DIRECT, if (live) PlaybackKind.LIVE else PlaybackKind.VOD,
                StreamAuthPolicy.NONE, emptySet<Any>(), parts[1], url, StreamCategory.PROVIDER, false, null, null, null, null,
                false, false, null,
            ),
        )
    }

    override suspend fun openSnapshot(instanceId: String, types: Set<MediaKind>): SnapshotContent {
        val config = resolveConfig(instanceId)
        val kinds = supportedTypes.filter { it in types }
        // The mirror keeps a category under the portal's id, as its items name it (tv_genre_id, category_id).
        val catalogs = kinds.flatMap { kind ->
            categories(config, kind).mapIndexed { position, (id, title) -> SnapshotCatalog(kind, id, title, position) }
        }
        // A channel's guide id (xmltv_id) and catch-up archive (enable_tv_archive or archive, and
        // tv_archive_duration in hours), as its item is read.
        val guideChannelIds = java.util.concurrent.ConcurrentHashMap<String, String>()
        val catchupHours = java.util.concurrent.ConcurrentHashMap<String, Int>()
        val channelExtras: (MediaItem, JsonObject) -> Unit = { item, entry ->
            entry.text("xmltv_id")?.let { guideChannelIds[item.id] = it }
            val hours = (entry.text("tv_archive_duration")?.toIntOrNull() ?: 0).coerceIn(0, 876_000)
            if ((entry.text("enable_tv_archive") == "1" || entry.text("archive") == "1") && hours > 0) catchupHours[item.id] = hours
        }
        // Every page of the "all" category, read when collected.
        fun itemsOf(kind: MediaKind): Flow<MediaItem> =
            if (kind !in kinds) {
                emptyFlow()
            } else {
                flow {
                    var page = 1
                    while (page <= MAX_SNAPSHOT_PAGES) {
                        val (items, total) = page(config, instanceId, kind, "*", page, null, if (kind == MediaKind.LIVE) channelExtras else null)
                        items.forEach { emit(it) }
                        if (items.isEmpty() || (total != null && page.toLong() * PORTAL_PAGE_SIZE >= total)) break
                        page++
                    }
                }
            }
        return SnapshotContent(catalogs, itemsOf(MediaKind.LIVE), itemsOf(MediaKind.MOVIE), itemsOf(MediaKind.SERIES),
            guideChannelIds, catchupHours) {}
    }

    override suspend fun latest(instanceId: String, kind: MediaKind, limit: Int): List<MediaItem> = emptyList()

    override suspend fun search(query: ProviderSearchQuery): List<MediaItem> {
        val text = query.text.trim()
        if (text.isEmpty()) return emptyList()
        return guarded {
            val config = resolveConfig(query.instanceId)
            val kinds = query.kind?.let { listOf(it) }?.filter { it in supportedTypes } ?: supportedTypes.toList()
            kinds.flatMap { page(config, query.instanceId, it, "*", 1, text).first }.take(query.limit)
        }
    }

    override suspend fun searchSuggestions(query: ProviderSearchQuery): List<MediaItem> = search(query.copy(limit = minOf(query.limit, 10)))

    /** The portal's guide (get_epg_info) is its guide. */
    override suspend fun providesGuide(instanceId: String): Boolean = true

    /**
     * The portal's guide of every channel for the window, from `get_epg_info`, under each channel's
     * guide channel id (its `xmltv_id` in the portal's channel list, `get_all_channels`): first the
     * channels that have one, then their programmes; channels without one are passed over.
     */
    override suspend fun fetchGuide(instanceId: String, from: Long, to: Long): ProgrammeStream? {
        val config = resolveConfig(instanceId)
        val hours = ((to - System.currentTimeMillis()) / 3_600_000L).coerceIn(1, MAX_EPG_HOURS)
        return flow {
            val guideIds = HashMap<String, String>()
            val channels = (client.call(config, "itv", "get_all_channels") as? JsonObject)?.get("data") ?: JsonNull
            for (channel in entriesOf(channels)) {
                val id = channel.text("id") ?: continue
                val guideId = channel.text("xmltv_id") ?: continue
                guideIds[id] = guideId
                emit(ChannelCandidate(guideId, channel.text("name") ?: guideId, channel.text("logo")))
            }
            val js = client.call(config, "itv", "get_epg_info", mapOf("period" to hours.toString())) as? JsonObject
            val byChannel = js?.get("data") as? JsonObject ?: return@flow
            for ((channelId, list) in byChannel) {
                val guideId = guideIds[channelId] ?: continue
                emitEntries(entriesOf(list), from, to, guideId)
            }
        }
    }

    /** The portal serves no guide document (XMLTV): its guide is [fetchGuide]'s. */
    override suspend fun guideStream(instanceId: String, from: Long, to: Long): ProgrammeStream? = null

    /**
     * A live channel's programmes between [from] and [to] from the portal's guide table
     * (`epg` / `get_simple_data_table`), asked a day at a time (dates in the box's time zone) and a
     * page at a time, each entry read by [collectEntry] under the guide channel id [seriesId]. The
     * days are read whole, so the page is complete; null for an id that is no live channel.
     */
    override suspend fun fetchSeries(instanceId: String, seriesId: String, channelId: String, from: Long, to: Long): ChannelGuidePage? {
        val parts = channelId.split(':', limit = 3)
        if (parts[0] != "live" || parts.size < 2) return null
        val config = resolveConfig(instanceId)
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        format.timeZone = TimeZone.getTimeZone(config.timezone ?: "UTC")
        val days = LinkedHashSet<String>()
        var day = from
        while (day < to) {
            days.add(format.format(day))
            day += DAY_MILLIS
        }
        days.add(format.format(maxOf(from, to - 1)))
        val programmes = ArrayList<EpgItem>()
        var total = 0
        for (date in days) {
            var page = 1
            while (true) {
                val js = client.call(config, "epg", "get_simple_data_table", mapOf("ch_id" to parts[1], "date" to date, "p" to page.toString()))
                    as? JsonObject ?: break
                val entries = entriesOf(js["data"] ?: JsonNull)
                total += entries.size
                for (entry in entries) collectEntry(decodeEntry(entry), from, to, seriesId, programmes)
                val pageSize = js.text("max_page_items")?.toIntOrNull() ?: entries.size
                if (entries.isEmpty() || pageSize <= 0 || page * pageSize >= (js.text("total_items")?.toIntOrNull() ?: 0)) break
                page++
            }
        }
        return ChannelGuidePage(programmes, true, total, ProviderCatalogSource.Mode.CHANNEL)
    }

    private suspend fun FlowCollector<Any>.emitEntries(entries: List<JsonObject>, from: Long, to: Long, guideId: String) {
        val programmes = ArrayList<EpgItem>(entries.size)
        for (entry in entries) collectEntry(decodeEntry(entry), from, to, guideId, programmes)
        programmes.forEach { emit(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun decodeEntry(entry: JsonObject): StalkerEpgEntry =
        SourceJson.json.decodeFromJsonElement(StalkerEpgEntry.`$serializer`.INSTANCE as KSerializer<StalkerEpgEntry>, entry)

    private fun entriesOf(element: JsonElement): List<JsonObject> = when (element) {
        is JsonArray -> element.filterIsInstance<JsonObject>()
        is JsonObject -> element.values.filterIsInstance<JsonObject>()
        else -> emptyList()
    }

    override suspend fun testConnection(instanceId: String): ProbeResult {
        val instance = registry.findInstance(providerId, instanceId) ?: return ProbeResult.NotConfigured
        return try {
            val config = parseConfig(instance)
            val started = System.currentTimeMillis()
            val genres = client.call(config, "itv", "get_genres")
            val elapsed = System.currentTimeMillis() - started
            if (genres is JsonArray) ProbeResult.Success(elapsed, null) else ProbeResult.Failure(null, "the portal lists no channels")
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
            config.portalUrl.isNullOrBlank() -> SourceConfigState.Incomplete("portalUrl")
            config.macAddress.isNullOrBlank() -> SourceConfigState.Incomplete("macAddress")
            StalkerPortalClient.endpointsOf(config.portalUrl).isEmpty() -> SourceConfigState.Invalid()
            else -> SourceConfigState.Valid
        }
    }

    override suspend fun entitlement(item: MediaItem, option: StreamOption, positionMs: Long): EntitlementStatus =
        EntitlementStatus.NOT_REQUIRED

    override suspend fun accountInfo(instanceId: String): Map<String, String>? = null

    override suspend fun genres(instanceId: String, kind: MediaKind): List<String>? = guarded {
        if (kind !in supportedTypes) return@guarded null
        categories(resolveConfig(instanceId), kind).map { it.second }
    }

    companion object {
        const val PROVIDER_ID = "stalker"

        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

        /**
         * Adds the portal's guide entry [entry] to [result] as a programme of the guide channel
         * [providerTvgId] (times in milliseconds) when it has a name and both times and overlaps
         * [requestStartMs, requestEndMs).
         */
        @JvmStatic
        fun collectEntry(entry: StalkerEpgEntry, requestStartMs: Long, requestEndMs: Long, providerTvgId: String, result: MutableList<EpgItem>) {
            val start = (entry.startTimestamp ?: return) * 1000L
            val stop = (entry.stopTimestamp ?: return) * 1000L
            val title = entry.name?.takeIf { it.isNotBlank() } ?: return
            if (stop > requestStartMs && start < requestEndMs) {
                result.add(EpgItem(providerTvgId, start, stop, title, entry.description, null))
            }
        }

        /** The items per page most portals send. */
        const val PORTAL_PAGE_SIZE = 14

        /** A snapshot reads at most this many pages of each kind. */
        const val MAX_SNAPSHOT_PAGES = 2_000

        /** The longest guide window the portal is asked for. */
        const val MAX_EPG_HOURS = 168L
    }
}
