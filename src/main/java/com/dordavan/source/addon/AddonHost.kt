/*
 * Serves an add-on's catalogs, item details, streams and search through the app's source
 * interface. Most calls first look up the saved instance, which must exist and be enabled, then
 * decode its settings JSON and fetch the manifest by its normalized URL. The manifest decides
 * which catalogs are shown and whether meta, subtitles and search are requested. AddonIds turns
 * add-on metas into media items, and only direct http(s) streams become stream options. Catalog,
 * stream, detail and search failures are rethrown as provider failures, while catalog listing and
 * the search capability check fall back to empty results.
 */
package com.dordavan.source.addon

import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.core.domain.model.CatalogRequest
import com.dordavan.core.domain.model.CatalogResult
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.MediaItemDetails
import com.dordavan.core.domain.model.SeasonInfo
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.core.domain.model.SubtitleOption
import com.dordavan.source.addon.internal.AddonRegistry
import com.dordavan.source.addon.model.AddonManifest
import com.dordavan.source.addon.model.AddonStream
import com.dordavan.source.addon.model.AddonVideo
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import unnamed.AddonClient
import unnamed.AddonIds
import unnamed.AddonResolver
import unnamed.CacheStatus
import unnamed.EntitlementStatus
import unnamed.HdrFlag
import unnamed.IntToIntegerMapper
import unnamed.InvalidConfigException
import unnamed.MediaKind
import unnamed.PlaybackKind
import unnamed.PlaybackWatchState
import unnamed.ProbeResult
import unnamed.ProviderFailures
import unnamed.ProviderLogger
import unnamed.ProviderSearchQuery
import unnamed.Quality
import unnamed.ResourceNotFoundException
import unnamed.SnapshotCatalog
import unnamed.SnapshotContent
import unnamed.SnapshotMode
import unnamed.SourceConfigState
import unnamed.SourceJson
import unnamed.SourceEntry
import unnamed.SourceRepository2
import unnamed.SourceUnavailableException
import unnamed.StateFlag
import unnamed.StreamAuthPolicy
import unnamed.StreamCategory
import unnamed.StreamDelivery
import unnamed.SyncResult
import unnamed.SyncUnsupported
import unnamed.fetchSubtitles
import java.util.concurrent.CancellationException

/**
 * `addon` provider: a catalog and stream add-on reached through its manifest URL. Catalog ids are
 * `{type}/{catalog id}` as the manifest names them; items are mapped by [AddonIds], whose item ids
 * (`addon:{type}:{id}`) carry the add-on type and id that meta, streams and subtitles are asked by.
 * It is no built-in provider ([unnamed.BuiltinInstance]): the catalog repository browses and
 * searches it at the add-on.
 */
class AddonHost @JvmOverloads constructor(
    private val registry: SourceRepository2,
    private val client: AddonClient,
    private val manifests: AddonRegistry,
    /** The codec of this provider's backup form of its settings, for the backup screens. */
    val backupSerializer: AddonSerializer,
    /** The app settings view the DI graph hands in; the add-on protocol reads nothing from it. */
    @Suppress("UNUSED_PARAMETER") settings: Any? = null,
) : SourceEntry {

    override val providerId: String = PROVIDER_ID
    /**
     * SEARCH is listed here, but searchCapabilities drops it for an add-on whose manifest has no
     * catalog with a search extra.
     */
    override val capabilities: Set<StateFlag> = setOf(StateFlag.CATALOG, StateFlag.STREAMS, StateFlag.SEARCH)
    override val supportedTypes: Set<MediaKind> = setOf(MediaKind.MOVIE, MediaKind.SERIES, MediaKind.LIVE)
    override val snapshotMode: SnapshotMode = SnapshotMode.IN_PLACE_INCREMENTAL
    override val refreshIntervalMillis: Long? get() = null
    override val kind: StreamCategory get() = StreamCategory.ADD_ON
    override val extraFeatures: Set<String> get() = emptySet()
    override val requiresAccount: Boolean get() = false

    @Suppress("UNCHECKED_CAST")
    private fun parseConfig(instance: SourceInstance): AddonConfig = try {
        // Only a SerializationException becomes InvalidConfigException, labelled with the provider
        // and instance, for example addon[abc].
        SourceJson.json.decodeFromString(AddonConfig.`$serializer`.INSTANCE as KSerializer<AddonConfig>, instance.configJson)
    } catch (e: SerializationException) {
        throw InvalidConfigException("$providerId[${instance.instanceId}]", e)
    }

    private suspend fun resolveConfig(instanceId: String): AddonConfig {
        // A missing instance and a disabled one both end in SourceUnavailableException, so every
        // call built on this fails before any network request.
        val instance = registry.findInstance(providerId, instanceId)
            ?: throw SourceUnavailableException(providerId, instanceId)
        if (!instance.isAnyEnabled) throw SourceUnavailableException(providerId, instanceId)
        return parseConfig(instance)
    }

    private suspend fun manifestOf(config: AddonConfig): AddonManifest =
        manifests.manifest(AddonClient.normalizeManifestUrl(config.manifestUrl)) { client.manifest(it) }

    /**
     * Cancellation is rethrown untouched, so coroutine cancellation still works; any other
     * exception is wrapped with this provider's id.
     */
    private inline fun <T> guarded(block: () -> T): T = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw ProviderFailures.wrap(providerId, e)
    }

    /**
     * Matches by provider id alone, so this handles items of every add-on instance.
     */
    override fun handles(item: MediaItem): Boolean = item.sourceTag.providerId == providerId

    /**
     * Any failure, such as a disabled instance, bad settings or an unreachable manifest, gives an
     * empty set rather than an error.
     */
    override suspend fun searchCapabilities(instanceId: String): Set<StateFlag> = try {
        val manifest = manifestOf(resolveConfig(instanceId))
        if (manifest.catalogs.any { "search" in it.extras }) capabilities else capabilities - StateFlag.SEARCH
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        emptySet()
    }

    /** The catalogs to show: the pinned one when the settings name one, else every catalog without a required extra. */
    private fun visibleCatalogs(manifest: AddonManifest, config: AddonConfig): List<AddonManifest.CatalogRef> {
        // Catalogs of a type that kindOf does not know are dropped first. A pin matches the bare
        // id or type/id: the pin movie/top keeps only that catalog, while the pin top also keeps
        // series/top. Without a pin, every catalog of a known type stays, search catalogs
        // included.
        val all = manifest.catalogs.filter { kindOf(it.type) != null }
        val pinned = config.pinnedCatalogId?.takeIf { it.isNotBlank() }
        return if (pinned != null) all.filter { it.id == pinned || "${it.type}/${it.id}" == pinned } else all
    }

    override suspend fun catalogs(instanceId: String): List<BrowseCatalog> = try {
        val config = resolveConfig(instanceId)
        // Catalog ids are built as type/id so that catalog() can split them back.
        visibleCatalogs(manifestOf(config), config).map { BrowseCatalog(kindOf(it.type), "${it.type}/${it.id}", it.name, it.type) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        emptyList()
    }

    override suspend fun catalog(request: CatalogRequest): CatalogResult = guarded {
        val config = resolveConfig(request.instanceId)
        // movie/top splits into type movie and id top. An id with no slash keeps the whole string
        // as the type and an empty catalog id, which is reported as not found.
        val type = request.catalogId.substringBefore('/')
        val catalogId = request.catalogId.substringAfter('/', "")
        if (catalogId.isEmpty()) throw ResourceNotFoundException(providerId, "catalog '${request.catalogId}'")
        val extra = LinkedHashMap<String, String>()
        // Blank query and genre values are left out of the extras.
        request.query?.takeIf { it.isNotBlank() }?.let { extra["search"] = it }
        request.genre?.takeIf { it.isNotBlank() }?.let { extra["genre"] = it }
        // Add-ons page by skipping whole pages of their own size (100 by convention).
        if (request.page > 0) extra["skip"] = (request.page * ADDON_PAGE_SIZE).toString()
        val metas = client.catalog(config.manifestUrl, type, catalogId, extra)
        val items = metas.map { AddonIds.toMediaItem(it, request.instanceId) }
        // A page of 100 or more metas means there may be another page; a shorter one ends paging.
        // For example, page 2 asks with skip 200, and if 100 metas come back it reports page 3.
        CatalogResult(items, if (metas.size >= ADDON_PAGE_SIZE) request.page + 1 else null, null)
    }

    /** The add-on type and id of an item of this provider (its id is `addon:{type}:{id}`). */
    private fun addonIdOf(item: MediaItem): Pair<String, String> {
        // An id that AddonIds cannot parse is reported as a missing item.
        val parsed = AddonIds.parseAddonItemId(item.id) ?: throw ResourceNotFoundException(providerId, "item '${item.id}'")
        return (parsed.l as String) to (parsed.m as String)
    }

    /** The item's streams, each with the subtitles the add-on offers for the item. */
    override suspend fun streams(item: MediaItem): List<StreamOption> = guarded {
        val instanceId = item.sourceTag.instanceId
        val config = resolveConfig(instanceId)
        val manifest = manifestOf(config)
        val (type, id) = addonIdOf(item)
        // Subtitles are fetched once per call, only when the manifest serves them for the type,
        // and the same list is attached to every stream.
        val subtitles = if (manifest.serves("subtitles", type)) AddonResolver(client, config.manifestUrl).fetchSubtitles(id, type) else emptyList()
        // Streams without a direct http(s) URL are dropped, because toStreamOption returns null
        // for them.
        client.streams(config.manifestUrl, type, id).mapNotNull { toStreamOption(it, manifest, instanceId, item.kind, subtitles) }
    }

    /**
     * The item as the add-on's meta describes it; a series' videos are its episodes, by season
     * (videos without a season number are left out). An add-on that serves no meta for the item
     * gives the item as it is.
     */
    override suspend fun details(item: MediaItem): MediaItemDetails = guarded {
        val config = resolveConfig(item.sourceTag.instanceId)
        val (type, id) = addonIdOf(item)
        // When meta is not served for the type, or the client gives none, the item comes back
        // unchanged with no seasons or episodes.
        val meta = (if (manifestOf(config).serves("meta", type)) client.meta(config.manifestUrl, type, id) else null)
            ?: return@guarded MediaItemDetails(item, emptyList(), emptyMap(), null, emptyList())
        @Suppress("UNCHECKED_CAST")
        val genres = (meta.genres as List<String>?)?.takeIf { it.isNotEmpty() } ?: item.genres
        val described = MediaItem(
            item.id, meta.name.ifBlank { item.title }, item.kind, meta.poster ?: item.poster, meta.background ?: item.backdrop,
            IntToIntegerMapper.map(meta.releaseInfo) ?: item.year, item.rating, meta.description ?: item.description, item.sourceTag,
            item.imdbId, item.tmdbId, item.season, item.episode, item.releaseDate, genres,
            AddonIds.parseLeadingInt(meta.runtime) ?: item.runtimeMinutes, item.guideLogo,
        )
        @Suppress("UNCHECKED_CAST")
        val episodes = (meta.videos as List<AddonVideo>?).orEmpty()
            .filter { it.season != null }
            .sortedWith(compareBy({ it.season }, { it.episode ?: Int.MAX_VALUE }))
            .groupBy { it.season!! }
            .mapValues { (_, videos) ->
                videos.map { video ->
                    MediaItem(
                        AddonIds.buildAddonId(type, video.id), video.title ?: "Episode ${video.episode ?: ""}".trim(), MediaKind.EPISODE,
                        video.thumbnail ?: described.poster, null, null, null, video.overview, item.sourceTag, item.imdbId, item.tmdbId,
                        video.season, video.episode, video.released?.take(10), emptyList(), null, null,
                    )
                }
            }
        // Seasons follow the grouping's ascending order; each counts its videos and is titled
        // Season N.
        val seasons = episodes.map { (number, videos) -> SeasonInfo(number, videos.size, "Season $number", null) }
        MediaItemDetails(described, seasons, episodes, null, emptyList())
    }

    /** A stream with a direct http(s) URL; torrents and external links are left out, since the player cannot open them. */
    private fun toStreamOption(stream: AddonStream, manifest: AddonManifest, instanceId: String, kind: MediaKind, subtitles: List<SubtitleOption>): StreamOption? {
        val url = stream.url?.takeIf { it.startsWith("http://") || it.startsWith("https://") } ?: return null
        // The label joins the name with the title, or with the description when the title is null:
        // a name A and a description B give A B, and neither gives null.
        val label = listOfNotNull(stream.name, stream.title ?: stream.description).joinToString(" ").ifBlank { null }
        // Only live items are marked as live playback; movies, series and episodes play as VOD.
        val live = kind == MediaKind.LIVE
        return StreamOption(
            url, emptyMap<String, String>(), Quality.UNKNOWN, null, HdrFlag.NONE, stream.behaviorHints?.videoSize, null,
            CacheStatus.NONE, label, null, manifest.name, null, stream.behaviorHints?.filename ?: stream.title, null,
            manifest.name, subtitles, SourceTag(providerId, instanceId), StreamDelivery.DIRECT,
            if (live) PlaybackKind.LIVE else PlaybackKind.VOD, StreamAuthPolicy.NONE, emptySet<Any>(), null, url,
            StreamCategory.ADD_ON, false, null, null, null, null, false, false, null,
        )
    }

    override suspend fun openSnapshot(instanceId: String, types: Set<MediaKind>): SnapshotContent {
        val config = resolveConfig(instanceId)
        // Catalogs with a search extra, and those of kinds not asked for, are left out; positions
        // number the rest from 0 in manifest order.
        val catalogs = visibleCatalogs(manifestOf(config), config)
            .filter { kindOf(it.type) in types && "search" !in it.extras }
        val snapshotCatalogs = catalogs.mapIndexed { position, catalog ->
            SnapshotCatalog(kindOf(catalog.type)!!, "${catalog.type}/${catalog.id}", catalog.name, position)
        }
        // The first page of each catalog: add-on catalogs are lists to browse, not whole libraries.
        fun itemsOf(kind: MediaKind): Flow<MediaItem> =
            if (kind !in types) {
                emptyFlow()
            } else {
                // The flow is cold: each collection fetches the matching catalogs again, one
                // request per catalog, and emits their items in catalog order.
                flow {
                    for (catalog in catalogs.filter { kindOf(it.type) == kind }) {
                        client.catalog(config.manifestUrl, catalog.type, catalog.id).forEach { meta ->
                            emit(AddonIds.toMediaItem(meta, instanceId))
                        }
                    }
                }
            }
        // Live, movie and series flows are built separately; a kind not in types yields an empty
        // flow.
        return SnapshotContent(snapshotCatalogs, itemsOf(MediaKind.LIVE), itemsOf(MediaKind.MOVIE), itemsOf(MediaKind.SERIES)) {}
    }

    /**
     * Add-ons offer no latest list, so callers get an empty list.
     */
    override suspend fun latest(instanceId: String, kind: MediaKind, limit: Int): List<MediaItem> = emptyList()

    override suspend fun search(query: ProviderSearchQuery): List<MediaItem> {
        val text = query.text.trim()
        // A blank query returns at once, before the instance is looked up.
        if (text.isEmpty()) return emptyList()
        return guarded {
            val config = resolveConfig(query.instanceId)
            // Every search catalog of the requested kind (any kind when null) is queried.
            // Duplicate item ids keep the first hit, and then the list is cut to the limit.
            visibleCatalogs(manifestOf(config), config)
                .filter { "search" in it.extras && (query.kind == null || kindOf(it.type) == query.kind) }
                .flatMap { catalog ->
                    client.catalog(config.manifestUrl, catalog.type, catalog.id, mapOf("search" to text))
                        .map { AddonIds.toMediaItem(it, query.instanceId) }
                }
                .distinctBy { it.id }
                .take(query.limit)
        }
    }

    /**
     * Suggestions are a search capped at 10 results.
     */
    override suspend fun searchSuggestions(query: ProviderSearchQuery): List<MediaItem> = search(query.copy(limit = minOf(query.limit, 10)))

    override suspend fun testConnection(instanceId: String): ProbeResult {
        // Unlike the other calls, this probe does not require the instance to be enabled, and it
        // fetches the manifest URL as saved, without normalizing it.
        val instance = registry.findInstance(providerId, instanceId) ?: return ProbeResult.NotConfigured
        return try {
            val config = parseConfig(instance)
            val started = System.currentTimeMillis()
            val manifest = client.manifest(config.manifestUrl)
            // The result carries the elapsed wall-clock milliseconds of the manifest fetch and the
            // add-on's name.
            ProbeResult.Success(System.currentTimeMillis() - started, manifest.name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ProviderLogger.probeFailed(providerId, instanceId, e)
            // Failures are logged and returned with their message, or with the exception's simple
            // class name when there is no message.
            ProbeResult.Error(e.message ?: e.javaClass.simpleName)
        }
    }

    /**
     * Watch progress is not reported to add-ons.
     */
    override suspend fun syncProgress(
        instanceId: String,
        itemId: String,
        positionMs: Long,
        durationMs: Long,
        state: PlaybackWatchState,
    ): SyncResult = SyncUnsupported

    override suspend fun configState(instanceId: String): SourceConfigState {
        // This tells apart a missing instance, undecodable settings and a null or blank manifest
        // URL; only the last case names the field.
        val instance = registry.findInstance(providerId, instanceId) ?: return SourceConfigState.Missing
        val config = try {
            parseConfig(instance)
        } catch (e: Exception) {
            return SourceConfigState.Invalid()
        }
        return if (config.manifestUrl.isNullOrBlank()) SourceConfigState.Incomplete("manifestUrl") else SourceConfigState.Valid
    }

    /**
     * Add-on streams need no entitlement check.
     */
    override suspend fun entitlement(item: MediaItem, option: StreamOption, positionMs: Long): EntitlementStatus =
        EntitlementStatus.NOT_REQUIRED

    override suspend fun accountInfo(instanceId: String): Map<String, String>? = null

    override suspend fun genres(instanceId: String, kind: MediaKind): List<String>? = null

    companion object {
        /**
         * The provider id that is matched against items' source tags and saved instances.
         */
        const val PROVIDER_ID = "addon"

        /** Add-ons page their catalogs by this many items. */
        const val ADDON_PAGE_SIZE = 100

        /** The app's kind of an add-on type; unknown types give null. */
        @JvmStatic
        fun kindOf(type: String?): MediaKind? = when (type) {
            "movie" -> MediaKind.MOVIE
            "series" -> MediaKind.SERIES
            "tv", "channel" -> MediaKind.LIVE
            else -> null
        }

        /** The add-on type to ask for an item of [kind]; episodes are asked as series. */
        @JvmStatic
        fun typeOf(kind: MediaKind): String = when (kind) {
            // Live items are requested as tv, so a channel type read by kindOf comes back as tv;
            // episodes and series both fall to series.
            MediaKind.MOVIE -> "movie"
            MediaKind.LIVE -> "tv"
            else -> "series"
        }
    }
}
