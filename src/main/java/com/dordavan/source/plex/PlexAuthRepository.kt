package com.dordavan.source.plex

import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.core.domain.model.CatalogRequest
import com.dordavan.core.domain.model.CatalogResult
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.source.api.SourceInstance
import com.dordavan.source.plex.internal.PlexConnection
import com.dordavan.source.plex.internal.PlexMetadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import unnamed.AuthToken
import unnamed.Clock3
import unnamed.Credential
import unnamed.DeviceSource
import unnamed.DiscoveredServerRow
import unnamed.EntitlementStatus
import unnamed.ExpiringCache
import unnamed.InvalidConfigException
import unnamed.MediaKind
import unnamed.PlaybackWatchState
import unnamed.PinCheckFailed
import unnamed.PinExpired
import unnamed.PinPending
import unnamed.PlexClient
import unnamed.PlexServerAddress
import unnamed.PlexStreamResolver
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
import unnamed.StreamCategory
import unnamed.SyncResult
import unnamed.SyncUnsupported
import unnamed.text
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * `plex` provider: a Plex Media Server the user linked (the app's callers name it
 * PlexAuthRepository). Movie and show sections are its catalogs (`section/{key}`); item ids are
 * `movie:{ratingKey}`, `series:{ratingKey}`, `episode:{ratingKey}`; streams are the direct-play
 * URLs of an item's media parts.
 *
 * The account is linked by a code ([DeviceSource]): the account service issues a code, the user
 * enters it on another device, and a linked code gives the account token with which the account's
 * servers are listed; each server the user picks is saved as one source.
 */
class PlexAuthRepository(
    private val registry: SourceRepository2,
    private val client: PlexClient,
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

    /** Movie and show sections, with the kind of their items. */
    private suspend fun sections(config: PlexConfig): List<Triple<String, String, MediaKind>> =
        client.sections(config).mapNotNull { section ->
            val key = section.text("key") ?: return@mapNotNull null
            val kind = when (section.text("type")) {
                "movie" -> MediaKind.MOVIE
                "show" -> MediaKind.SERIES
                else -> return@mapNotNull null
            }
            Triple(key, section.text("title") ?: key, kind)
        }

    override suspend fun catalogs(instanceId: String): List<BrowseCatalog> = try {
        sections(resolveConfig(instanceId)).map { (key, title, kind) ->
            BrowseCatalog(kind, "section/$key", title, if (kind == MediaKind.MOVIE) "movie" else "show")
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        emptyList()
    }

    override suspend fun catalog(request: CatalogRequest): CatalogResult = guarded {
        val config = resolveConfig(request.instanceId)
        if (!request.catalogId.startsWith("section/")) throw ResourceNotFoundException(providerId, "catalog '${request.catalogId}'")
        val key = request.catalogId.removePrefix("section/")
        val size = if (request.pageSize > 0) request.pageSize else DEFAULT_PAGE_SIZE
        val start = request.page * size
        val (entries, total) = client.items(config, key, start, size, request.query)
        val items = entries.mapNotNull { toMediaItem(it, config, request.instanceId) }
        val more = if (total != null) start + entries.size < total else entries.size >= size
        CatalogResult(items, if (more && entries.isNotEmpty()) request.page + 1 else null, total)
    }

    private fun toMediaItem(entry: JsonObject, config: PlexConfig, instanceId: String): MediaItem? {
        val ratingKey = entry.text("ratingKey") ?: return null
        val kind = when (entry.text("type")) {
            "movie" -> MediaKind.MOVIE
            "show" -> MediaKind.SERIES
            "episode" -> MediaKind.EPISODE
            else -> return null
        }
        val prefix = when (kind) {
            MediaKind.MOVIE -> "movie"
            MediaKind.SERIES -> "series"
            else -> "episode"
        }
        val guids = (entry["Guid"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>().mapNotNull { it.text("id") }
        val genres = (entry["Genre"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>().mapNotNull { it.text("tag") }
        return MediaItem(
            "$prefix:$ratingKey",
            entry.text("title") ?: ratingKey,
            kind,
            PlexClient.imageUrl(config, entry.text("thumb")),
            PlexClient.imageUrl(config, entry.text("art")),
            entry.text("year")?.toIntOrNull(),
            null,
            entry.text("summary"),
            SourceTag(providerId, instanceId),
            guids.firstOrNull { it.startsWith("imdb://") }?.removePrefix("imdb://"),
            guids.firstOrNull { it.startsWith("tmdb://") }?.removePrefix("tmdb://"),
            if (kind == MediaKind.EPISODE) entry.text("parentIndex")?.toIntOrNull() else null,
            if (kind == MediaKind.EPISODE) entry.text("index")?.toIntOrNull() else null,
            entry.text("originallyAvailableAt"),
            genres,
            entry.text("duration")?.toLongOrNull()?.let { (it / 60_000).toInt() },
            null,
        )
    }

    /** The episodes of a show item, season by season. */
    suspend fun episodes(show: MediaItem): List<MediaItem> = guarded {
        val instanceId = show.sourceTag.instanceId
        val config = resolveConfig(instanceId)
        val showKey = show.id.substringAfter(':')
        client.children(config, showKey).flatMap { season ->
            val seasonKey = season.text("ratingKey") ?: return@flatMap emptyList()
            client.children(config, seasonKey).mapNotNull { toMediaItem(it, config, instanceId) }
        }
    }

    /** The app's stream resolver over this client: it asks the server's decision for each part. */
    private val resolver = PlexStreamResolver(client, client, client, null, client, ExpiringCache(Clock3(12)))

    /**
     * One stream per media part of a film or episode, each as the server decides to play it
     * (direct play, or a direct stream / transcode session; [PlexStreamResolver]).
     */
    override suspend fun streams(item: MediaItem): List<StreamOption> = guarded {
        val instanceId = item.sourceTag.instanceId
        val config = resolveConfig(instanceId)
        val ratingKey = item.id.substringAfter(':')
        if (item.id.startsWith("series:")) return@guarded emptyList()
        val details = client.metadata(config, ratingKey) ?: throw ResourceNotFoundException(providerId, "item '${item.id}'")
        @Suppress("UNCHECKED_CAST")
        val metadata = PlexClient.replyJson.decodeFromJsonElement(PlexMetadata.`$serializer`.INSTANCE as KSerializer<PlexMetadata>, details)
        val server = PlexServerAddress(PlexClient.serverUrl(config)?.toString() ?: "")
        resolver.buildStreamOptions(server, config, metadata, SourceTag(providerId, instanceId))
    }

    override suspend fun openSnapshot(instanceId: String, types: Set<MediaKind>): SnapshotContent {
        val config = resolveConfig(instanceId)
        val sections = sections(config).filter { it.third in types }
        val catalogs = sections.mapIndexed { position, (key, title, kind) -> SnapshotCatalog(kind, "section/$key", title, position) }
        fun itemsOf(kind: MediaKind): Flow<MediaItem> =
            if (sections.none { it.third == kind }) {
                emptyFlow()
            } else {
                flow {
                    for ((key, _, sectionKind) in sections) {
                        if (sectionKind != kind) continue
                        var start = 0
                        while (true) {
                            val (entries, total) = client.items(config, key, start, SNAPSHOT_PAGE_SIZE)
                            entries.forEach { entry -> toMediaItem(entry, config, instanceId)?.let { emit(it) } }
                            start += entries.size
                            if (entries.isEmpty() || (total != null && start >= total)) break
                        }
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
            val config = resolveConfig(query.instanceId)
            sections(config).filter { query.kind == null || it.third == query.kind }.flatMap { (key, _, _) ->
                client.items(config, key, 0, query.limit, text).first.mapNotNull { toMediaItem(it, config, query.instanceId) }
            }.take(query.limit)
        }
    }

    override suspend fun searchSuggestions(query: ProviderSearchQuery): List<MediaItem> = search(query.copy(limit = minOf(query.limit, 10)))

    override suspend fun testConnection(instanceId: String): ProbeResult {
        val instance = registry.findInstance(providerId, instanceId) ?: return ProbeResult.NotConfigured
        return try {
            val config = parseConfig(instance)
            val started = System.currentTimeMillis()
            val identity = client.identity(config)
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
                val note = when {
                    connections.isEmpty() -> "No connection offered"
                    connections.first().local -> "On this network"
                    connections.first().relay -> "Through a relay"
                    else -> "Over the internet"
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
        const val DEFAULT_PAGE_SIZE = 50
        const val SNAPSHOT_PAGE_SIZE = 200
        const val DEFAULT_CODE_LIFETIME_SECONDS = 900
    }
}
