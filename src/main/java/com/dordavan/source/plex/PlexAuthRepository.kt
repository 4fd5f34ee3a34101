package com.dordavan.source.plex

import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.core.domain.model.CatalogRequest
import com.dordavan.core.domain.model.CatalogResult
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.MediaItemDetails
import com.dordavan.core.domain.model.Rating
import com.dordavan.core.domain.model.SeasonInfo
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.source.api.SourceInstance
import com.dordavan.source.plex.internal.PlexConnection
import com.dordavan.source.plex.internal.PlexGenreTag
import com.dordavan.source.plex.internal.PlexMetadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import unnamed.AuthToken
import unnamed.CandidateRoute
import unnamed.CatalogItemRow
import unnamed.Credential
import unnamed.DeviceSource
import unnamed.DiscoveredServerRow
import unnamed.EntitlementStatus
import unnamed.ExpiringCache
import unnamed.ExpiringRef
import unnamed.FlowCollector2
import unnamed.InvalidConfigException
import unnamed.MediaKind
import unnamed.PlaybackWatchState
import unnamed.PinCheckFailed
import unnamed.PinExpired
import unnamed.PinPending
import unnamed.PlexClient
import unnamed.PlexMetadataMapper
import unnamed.PlexPagingCollector
import unnamed.PlexServer
import unnamed.PlexServerAddress
import unnamed.PlexStreamResolver
import unnamed.PlexUrlResolver
import unnamed.ProbeResult
import unnamed.ProviderFailures
import unnamed.ProviderLogger
import unnamed.ProviderSearchQuery
import unnamed.ResourceNotFoundException
import unnamed.SignInCode
import unnamed.SnapshotCatalog
import unnamed.SnapshotContent
import unnamed.SnapshotMode
import unnamed.SourceConfigState
import unnamed.SourceJson
import unnamed.SourceProvider
import unnamed.SourceRepository2
import unnamed.SourceUnavailableException
import unnamed.StateFlag
import unnamed.SyncResult
import unnamed.StreamCategory
import unnamed.SyncUnsupported
import unnamed.text
import unnamed.buildImageUrl
import unnamed.displayLabels
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * `plex` provider: a Plex Media Server the user linked (the app's callers name it
 * PlexAuthRepository). Movie and show sections are its catalogs (`section/{key}`); item ids are
 * the server's rating keys. The server is reached at the first of its saved connections that
 * answers ([PlexUrlResolver]); the catalog mirror takes its sections page by page
 * ([PlexPagingCollector], [PlexMetadataMapper]); streams are the server's playback decision for
 * each part of an item, direct play or the transcoder's stream ([PlexStreamResolver]).
 *
 * The account is linked by a code ([DeviceSource]): the account service issues a code, the user
 * enters it on another device, and a linked code gives the account token with which the account's
 * servers are listed; each server the user picks is saved as one source.
 */
class PlexAuthRepository(
    private val registry: SourceRepository2,
    private val client: PlexClient,
    private val urlResolver: PlexUrlResolver,
    private val streamResolver: PlexStreamResolver,
) : SourceProvider, DeviceSource {

    override val providerId: String = PROVIDER_ID
    override val capabilities: Set<StateFlag> =
        setOf(StateFlag.CATALOG, StateFlag.STREAMS, StateFlag.SEARCH, StateFlag.DETAILS, StateFlag.DEVICE_LINK)
    override val supportedTypes: Set<MediaKind> = setOf(MediaKind.MOVIE, MediaKind.SERIES)
    override val snapshotMode: SnapshotMode = SnapshotMode.STAGED_SNAPSHOT
    override val refreshIntervalMillis: Long? get() = null
    override val kind: StreamCategory get() = StreamCategory.PERSONAL_LIBRARY
    override val extraFeatures: Set<String> get() = emptySet()
    override val requiresAccount: Boolean get() = true

    @Suppress("UNCHECKED_CAST")
    private fun parseConfig(instance: SourceInstance): PlexConfig = try {
        SourceJson.json.decodeFromString(PlexConfig.`$serializer`.INSTANCE as KSerializer<PlexConfig>, instance.configJson)
    } catch (e: SerializationException) {
        throw InvalidConfigException("$providerId[${instance.instanceId}]", e)
    }

    private suspend fun resolveConfig(instanceId: String): PlexConfig {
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

    /**
     * The saved source's server at the address [urlResolver] finds reachable (kept per source),
     * and its config with that address as the server's.
     */
    private suspend fun connect(instanceId: String): Pair<PlexServer, PlexConfig> {
        val config = resolveConfig(instanceId)
        val url = urlResolver.getCachedUrl("$providerId/$instanceId", config)
        return PlexServerAddress(url) to PlexConfig(url, config.authToken, config.machineIdentifier, config.connections, config.accountToken)
    }

    /** Movie and show sections, with the kind of their items. */
    private suspend fun sections(server: PlexServer, config: PlexConfig): List<Triple<String, String, MediaKind>> =
        client.sections(server, config).mapNotNull { section ->
            val key = section.key ?: return@mapNotNull null
            val kind = when (section.type) {
                "movie" -> MediaKind.MOVIE
                "show" -> MediaKind.SERIES
                else -> return@mapNotNull null
            }
            Triple(key, section.title ?: key, kind)
        }

    override suspend fun catalogs(instanceId: String): List<BrowseCatalog> = try {
        val (server, config) = connect(instanceId)
        sections(server, config).map { (key, title, kind) ->
            BrowseCatalog(kind, "section/$key", title, if (kind == MediaKind.MOVIE) "movie" else "show")
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        emptyList()
    }

    override suspend fun catalog(request: CatalogRequest): CatalogResult = guarded {
        if (!request.catalogId.startsWith("section/")) throw ResourceNotFoundException(providerId, "catalog '${request.catalogId}'")
        val (server, config) = connect(request.instanceId)
        val key = request.catalogId.removePrefix("section/")
        val size = if (request.pageSize > 0) request.pageSize else DEFAULT_PAGE_SIZE
        val start = request.page * size
        val page = client.page(server, config, key, start, size, request.query)
        val items = page.metadata.mapNotNull { toMediaItem(it, config, request.instanceId) }
        val total = page.totalSize
        val more = if (total != null) start + page.metadata.size < total else page.metadata.size >= size
        CatalogResult(items, if (more && page.metadata.isNotEmpty()) request.page + 1 else null, total?.toLong())
    }

    /** An item of the server's library as the app's item; other types (seasons, clips) give null. */
    private fun toMediaItem(metadata: PlexMetadata, config: PlexConfig, instanceId: String): MediaItem? {
        val kind = kindOf(metadata.type) ?: return null
        val (imdbId, tmdbId) = displayLabels(metadata)
        @Suppress("UNCHECKED_CAST")
        val genres = (metadata.genres as List<PlexGenreTag>).mapNotNull { it.tag }
        return MediaItem(
            metadata.ratingKey,
            metadata.title,
            kind,
            buildImageUrl(config.serverUrl, metadata.thumb),
            buildImageUrl(config.serverUrl, metadata.art),
            metadata.year,
            metadata.rating?.let { Rating(it, 0.0, 2) },
            metadata.summary,
            SourceTag(providerId, instanceId),
            imdbId,
            tmdbId,
            if (kind == MediaKind.EPISODE) metadata.parentIndex else null,
            if (kind == MediaKind.EPISODE) metadata.index else null,
            metadata.originallyAvailableAt,
            genres,
            metadata.duration?.let { (it / 60_000).toInt() },
            null,
        )
    }

    /** A mirror row of section [kind]'s items as the app's item; its category stands among its genres. */
    private fun CatalogItemRow.toMediaItem(kind: MediaKind, instanceId: String): MediaItem = MediaItem(
        itemId, title, kind, posterUrl, null, year, rating?.let { Rating(it, 0.0, 2) }, null, SourceTag(providerId, instanceId),
        imdbId, tmdbId, null, null, null, listOfNotNull(categoryId), null, null,
    )

    /** A show's seasons and episodes; a film or an episode as it is. */
    override suspend fun details(item: MediaItem): MediaItemDetails = guarded {
        if (item.kind != MediaKind.SERIES) return@guarded MediaItemDetails(item, emptyList(), emptyMap(), null, emptyList())
        val (server, config) = connect(item.sourceTag.instanceId)
        val seasons = client.children(server, config, item.id).filter { it.type == "season" }
        val episodes = LinkedHashMap<Int, List<MediaItem>>()
        val infos = seasons.mapNotNull { season ->
            val number = season.index ?: return@mapNotNull null
            val list = client.children(server, config, season.ratingKey).mapNotNull { toMediaItem(it, config, item.sourceTag.instanceId) }
            episodes[number] = list
            SeasonInfo(number, list.size, season.title, buildImageUrl(config.serverUrl, season.thumb))
        }
        MediaItemDetails(item, infos, episodes, null, emptyList())
    }

    /** The server's playback decision for each part of the item (a show plays through its episodes). */
    override suspend fun streams(item: MediaItem): List<StreamOption> = guarded {
        if (item.kind == MediaKind.SERIES) return@guarded emptyList()
        val instanceId = item.sourceTag.instanceId
        val (server, config) = connect(instanceId)
        val metadata = client.metadata(server, config, item.id) ?: throw ResourceNotFoundException(providerId, "item '${item.id}'")
        streamResolver.buildStreamOptions(server, config, metadata, SourceTag(providerId, instanceId))
    }

    /**
     * The server's decision again for the part [option] was made for (its part reference, kept for
     * 30 minutes), from [positionMs]: a fresh adapted copy of a stream the server remuxes or
     * transcodes; null once the reference has expired.
     */
    override suspend fun resolvePlayback(item: MediaItem, option: StreamOption, positionMs: Long): StreamOption? = guarded {
        val store = streamResolver.partRefStore as ExpiringCache
        val ref = synchronized(store.lock) {
            store.evictExpired()
            (store.entries[option.sourceRef] as ExpiringRef?)?.ref
        } ?: return@guarded null
        val (server, config) = connect(item.sourceTag.instanceId)
        val metadata = client.metadata(server, config, ref.ratingKey) ?: return@guarded null
        streamResolver.resolveStream(server, config, metadata, item.sourceTag, ref.mediaId, ref.partKey, positionMs)
    }

    /** Every item of the source's movie and show sections, read page by page, each section a catalog under its key (as its items name it). */
    override suspend fun openSnapshot(instanceId: String, types: Set<MediaKind>): SnapshotContent {
        val (server, config) = connect(instanceId)
        val sections = sections(server, config).filter { it.third in types }
        val catalogs = sections.mapIndexed { position, (key, title, kind) -> SnapshotCatalog(kind, key, title, position) }
        fun itemsOf(kind: MediaKind): Flow<MediaItem> =
            if (sections.none { it.third == kind }) {
                emptyFlow()
            } else {
                flow {
                    val items = this
                    val rows = object : FlowCollector2 {
                        override suspend fun callSuspend(value: Any?): Any? {
                            items.emit((value as CatalogItemRow).toMediaItem(kind, instanceId))
                            return Unit
                        }
                    }
                    for ((key, _, sectionKind) in sections) {
                        if (sectionKind != kind) continue
                        PlexPagingCollector().collectPages(
                            { start -> client.page(server, config, key, start, SNAPSHOT_PAGE_SIZE) },
                            PlexMetadataMapper(rows, config, key),
                        )
                    }
                }
            }
        return SnapshotContent(catalogs, emptyFlow(), itemsOf(MediaKind.MOVIE), itemsOf(MediaKind.SERIES)) {}
    }

    override suspend fun latest(instanceId: String, kind: MediaKind, limit: Int): List<MediaItem> = emptyList()

    override suspend fun search(query: ProviderSearchQuery): List<MediaItem> {
        val text = query.text.trim()
        if (text.isEmpty()) return emptyList()
        return guarded {
            val (server, config) = connect(query.instanceId)
            sections(server, config).filter { query.kind == null || it.third == query.kind }.flatMap { (key, _, _) ->
                client.page(server, config, key, 0, query.limit, text).metadata.mapNotNull { toMediaItem(it, config, query.instanceId) }
            }.take(query.limit)
        }
    }

    override suspend fun searchSuggestions(query: ProviderSearchQuery): List<MediaItem> = search(query.copy(limit = minOf(query.limit, 10)))

    override suspend fun testConnection(instanceId: String): ProbeResult {
        val instance = registry.findInstance(providerId, instanceId) ?: return ProbeResult.NotConfigured
        return try {
            val config = parseConfig(instance)
            val started = System.currentTimeMillis()
            val identity = client.identity(PlexServerAddress(urlResolver.getCachedUrl("$providerId/$instanceId", config)), config)
            val elapsed = System.currentTimeMillis() - started
            if (identity != null) ProbeResult.Success(elapsed, identity.text("version")) else ProbeResult.Failure(404, "not a Plex server")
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
            config.authToken.isNullOrBlank() -> SourceConfigState.Incomplete("authToken")
            PlexClient.serverUrl(config) == null -> SourceConfigState.Incomplete("serverUrl")
            else -> SourceConfigState.Valid
        }
    }

    override suspend fun entitlement(item: MediaItem, option: StreamOption, positionMs: Long): EntitlementStatus =
        EntitlementStatus.NOT_REQUIRED

    override suspend fun accountInfo(instanceId: String): Map<String, String>? = null

    override suspend fun genres(instanceId: String, kind: MediaKind): List<String>? = null

    /** The codes issued to this app by id: a check names both. */
    private val issuedCodes = ConcurrentHashMap<Long, String>()

    override suspend fun requestPin(): SignInCode {
        val pin = client.createPin()
        if (pin.code.isBlank()) throw IllegalStateException("the Plex sign-in service sent no code")
        issuedCodes[pin.id] = pin.code
        // A code without an expiry is given the service's usual quarter of an hour.
        val lifetimeSeconds = pin.expiresIn ?: DEFAULT_CODE_LIFETIME_SECONDS
        return SignInCode(pin.id, pin.code, System.currentTimeMillis() + lifetimeSeconds * 1000L)
    }

    override suspend fun checkPin(id: Long): Credential {
        val code = issuedCodes[id] ?: return PinExpired
        val pin = try {
            client.getPin(id, code)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return PinCheckFailed(e.message ?: e.javaClass.simpleName)
        }
        val token = pin?.authToken
        return when {
            // The service forgets a code once it expires.
            pin == null -> PinExpired.also { issuedCodes.remove(id) }
            !token.isNullOrBlank() -> AuthToken(token).also { issuedCodes.remove(id) }
            pin.expiresIn != null && pin.expiresIn <= 0 -> PinExpired.also { issuedCodes.remove(id) }
            else -> PinPending
        }
    }

    /**
     * The account's media servers (resources that provide "server"), owned ones selected. A row's
     * config is the server's token and connections, with the best connection as its address; a
     * server with no connection shows as unreachable.
     */
    override suspend fun findServers(accountToken: String): List<DiscoveredServerRow> =
        client.resources(accountToken)
            .filter { resource -> resource.provides.split(',').any { it.trim() == "server" } }
            .map { resource ->
                @Suppress("UNCHECKED_CAST")
                val connections = (resource.connections as List<PlexConnection>)
                    .filter { it.uri.isNotBlank() }
                    .sortedWith(compareBy({ it.relay }, { !it.local }))
                val refs = connections.map { PlexConnectionRef(it.uri, it.local, it.relay, it.address, it.port) }
                val config = PlexConfig(
                    connections.firstOrNull()?.uri ?: "",
                    resource.accessToken ?: accountToken,
                    resource.clientIdentifier,
                    refs,
                    accountToken,
                )
                // The server row shows "Reachable via" the best connection's kind, lower-cased.
                val note = when {
                    connections.isEmpty() -> null
                    connections.first().local -> CandidateRoute.LOCAL.name
                    connections.first().relay -> CandidateRoute.RELAY.name
                    else -> CandidateRoute.REMOTE.name
                }
                @Suppress("UNCHECKED_CAST")
                val configJson = SourceJson.json.encodeToString(PlexConfig.`$serializer`.INSTANCE as KSerializer<PlexConfig>, config)
                DiscoveredServerRow(
                    resource.clientIdentifier.ifBlank { resource.name },
                    resource.name.ifBlank { "Plex server" },
                    note,
                    configJson,
                    connections.isNotEmpty(),
                    resource.owned && connections.isNotEmpty(),
                )
            }

    companion object {
        const val PROVIDER_ID = "plex"

        /** The app's kind of a library item type; other types give null. */
        private fun kindOf(type: String?): MediaKind? = when (type) {
            "movie" -> MediaKind.MOVIE
            "show" -> MediaKind.SERIES
            "episode" -> MediaKind.EPISODE
            else -> null
        }

        const val DEFAULT_PAGE_SIZE = 50
        /** PlexPagingCollector stops at a page shorter than this. */
        const val SNAPSHOT_PAGE_SIZE = 200
        const val DEFAULT_CODE_LIFETIME_SECONDS = 900
    }
}
