package unnamed

import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.core.domain.model.CatalogRequest
import com.dordavan.core.domain.model.CatalogResult
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.StreamOption

/**
 * One kind of source the app can read from (M3U playlist, Xtream, Stalker portal, Plex, add-on).
 * The app keeps one provider object per kind; the user's saved instances of that kind
 * ([com.dordavan.source.api.SourceInstance]) are passed in by id.
 *
 * The providers implement the member names declared first; the later members are the names the
 * app's callers use, forwarding to the first ones. Java callers read the properties through their
 * getters (getProviderId, getCapabilities).
 */
interface SourceEntry {
    /** The provider's id, the `provider_id` of its saved instances ("m3u", "xtream" ...). */
    val providerId: String

    /** What the provider can do; callers test membership before calling the optional parts. */
    val capabilities: Set<StateFlag>

    /** The kinds of items the provider can list. */
    val supportedTypes: Set<MediaKind>

    /** How the catalog mirror takes in this provider's items. */
    val snapshotMode: SnapshotMode

    /** How often the mirror should be refreshed, or null for the app's default interval. */
    val refreshIntervalMillis: Long?

    /** Whether the source is a content provider, an add-on or a personal library. */
    val kind: StreamCategory

    /** Feature names beyond [capabilities], shown in diagnostics. */
    val extraFeatures: Set<String>

    /** True when the provider needs a signed-in account (as Plex does). */
    val requiresAccount: Boolean

    /** One page of one catalog of an instance. */
    suspend fun catalog(request: CatalogRequest): CatalogResult

    /** The catalogs an instance offers, for browsing. */
    suspend fun catalogs(instanceId: String): List<BrowseCatalog>

    /** True when the item came from this provider. */
    fun handles(item: MediaItem): Boolean

    suspend fun capabilitiesFor(instanceId: String): Set<StateFlag> = capabilities

    suspend fun searchCapabilities(instanceId: String): Set<StateFlag>

    /** A playback URL resolved at play time, or null when the stream's own URL plays as it is. */
    suspend fun resolvePlayback(item: MediaItem, option: StreamOption, positionMs: Long): StreamOption? = null

    /** Checks that an instance's server answers with its saved settings. */
    suspend fun testConnection(instanceId: String): ProbeResult

    suspend fun continueWatching(instanceId: String): List<MediaItem> = emptyList()

    /** The streams that can play an item. */
    suspend fun streams(item: MediaItem): List<StreamOption>

    /** Opens a full copy of an instance's catalog for the mirror; the caller must discard it. */
    suspend fun openSnapshot(instanceId: String, types: Set<MediaKind>): SnapshotContent

    suspend fun latest(instanceId: String, kind: MediaKind, limit: Int): List<MediaItem>

    suspend fun search(query: ProviderSearchQuery): List<MediaItem>

    suspend fun searchSuggestions(query: ProviderSearchQuery): List<MediaItem>

    suspend fun onPlaybackStarted(item: MediaItem, option: StreamOption) = Unit

    /** Sends watch progress to the provider's server, where it keeps one. */
    suspend fun syncProgress(
        instanceId: String,
        itemId: String,
        positionMs: Long,
        durationMs: Long,
        state: PlaybackWatchState,
    ): SyncResult

    suspend fun clearHistory(instanceId: String) = Unit

    /** Records a finished or stopped viewing on the server; null when the provider keeps none. */
    suspend fun recordWatch(
        instanceId: String,
        itemId: String,
        title: String,
        positionMs: Long,
        durationMs: Long,
    ): String? = null

    /** Whether an instance's saved settings are there and readable. */
    suspend fun configState(instanceId: String): SourceConfigState

    /** Whether playing the option needs an entitlement the provider grants. */
    suspend fun entitlement(item: MediaItem, option: StreamOption, positionMs: Long): EntitlementStatus

    suspend fun reportProgress(item: MediaItem, positionMs: Long, durationMs: Long, completed: Boolean) = Unit

    /** The catch-up URL of a past window of a live channel, or null. */
    suspend fun catchupUrl(instanceId: String, from: Long, to: Long): String? = null

    /** Account details (expiry, connections) for the settings screen, or null. */
    suspend fun accountInfo(instanceId: String): Map<String, String>?

    /** The genres of one kind, or null when the provider has none. */
    suspend fun genres(instanceId: String, kind: MediaKind): List<String>?

    // The names the app's callers use.

    suspend fun loadCatalog(request: CatalogRequest): CatalogResult = catalog(request)

    suspend fun listCatalogs(instanceId: String): List<BrowseCatalog> = catalogs(instanceId)

    suspend fun searchCatalog(instanceId: String, query: String, limit: Int): List<MediaItem> =
        search(ProviderSearchQuery(instanceId, query, null, limit)).take(limit)

    fun streamCategory(): StreamCategory = kind

    fun family(): StreamCategory = kind

    /** Sends the user's playback state on, when the provider keeps one ([StateFlag.USER_STATE]). */
    suspend fun dispatchUserState(item: MediaItem, positionMs: Long, durationMs: Long, completed: Boolean) =
        reportProgress(item, positionMs, durationMs, completed)

    /** One line for the start-up log: id, kind and capabilities. */
    fun describe(): String = "$providerId(kind=$kind, capabilities=$capabilities, types=$supportedTypes)"

    // Added for the application's start log.

    /** The application's name of [describe]: what the start log prints for each provider. */
    fun state(): String = describe()

    /** The order of the start log (MultiComparator kind 1): providers by id. */
    val sortKey: String
        get() = providerId

    // Added for StreamResolver's episode lookup.

    /**
     * The item's details: its seasons and episodes by season number. A provider that keeps no
     * details gives the item alone (no seasons, no episodes).
     */
    suspend fun details(item: MediaItem): com.dordavan.core.domain.model.MediaItemDetails =
        com.dordavan.core.domain.model.MediaItemDetails(item, emptyList(), emptyMap(), null, emptyList())

    // Added for the catch-up resolver.

    /**
     * The streams of a past window ([startMillis] to [endMillis]) of channel [channelId] of an
     * instance; [windowSource] says whether the window comes from the provider's own guide. A
     * provider that keeps no archive can't resolve it.
     */
    suspend fun fetchCatchup(
        instanceId: String,
        channelId: String,
        startMillis: Long,
        endMillis: Long,
        windowSource: ProviderKind,
    ): BackendOperationResult = BackendOperationResult.UnresolvedResult

    /** The family that catch-up streams of this provider are tagged with: its own [kind]. */
    fun fallbackOrigin(): StreamCategory = kind
}
