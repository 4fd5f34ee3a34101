package unnamed

import androidx.room.CoroutinesRoom
import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.source.api.SourceInstance
import java.util.WeakHashMap
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// The live guide view model's (LiveGuideViewModel) names for the graph's classes and their members,
// and the small stores named only by it.

/** The channel library the guide reads: the catalog repository. */
typealias ChannelLibrary = CatalogRepository

/** The guide sources and their channel mappings: the guide source repository. */
typealias EpgSources = EpgSourceRepository

/** The live channel now playing, shared with the live player. */
typealias LiveNowPlaying = NowPlayingStore

/** The channel now playing as the guide reads it (what the live player records). */
typealias TuneRequest = LiveChannelRef

/** The list a channel was started from (the live player's launch origin). */
typealias TuneOrigin = StreamRule

/** Started from one category (or the whole list) of one source. */
typealias SourceOrigin = SourceChannelKey

/** What renaming a channel did. */
typealias RenameResult = CustomNameChange

/** Renaming left the name as it was. */
typealias RenameUnchanged = CustomNameChange.None

/** The recently watched channels of all sources (binding 232). */
typealias GlobalRecentChannels = MediaItemRepository

/** The catalog sync the guide reloads after: the catalog refresher. */
typealias CatalogSync = CatalogRefresher

/** The catalog id a source origin names, under the guide's name (null for the whole source). */
val SourceChannelKey.categoryId: String? get() = catalogId

/** The channel's item id, under the guide's name. */
val LiveChannelRef.channelId: String get() = itemId

/** The list the channel was started from, under the guide's name. */
val LiveChannelRef.origin: StreamRule get() = collection

/** The channel's item id under the guide's name. */
val ChannelKey.channelId: String get() = itemId

/** The channel's name in the guide (its item's title). */
val MediaItem.name: String get() = title

/** A channel item's details as the guide refreshes them: its description. */
val MediaItem.details: String? get() = description

/** The item with its details (description) replaced. */
fun MediaItem.copy(details: String?): MediaItem = copy(description = details)

/** Channels of [catalog] (every channel with none), at most [limit], in [mode] order. */
suspend fun CatalogRepository.entries(instance: SourceInstance, catalog: BrowseCatalog?, limit: Int, mode: ChannelSortMode): List<ChannelEntry> =
    listChannelsByCategory(instance, catalog, limit, mode)

/** Where the channel [channelId] stands in [catalog]'s channels in [mode] order, if it is there. */
suspend fun CatalogRepository.indexOf(instance: SourceInstance, catalog: BrowseCatalog?, mode: ChannelSortMode, channelId: String): Int? =
    indexOfItem(instance, catalog, mode, channelId)

/** The source's channels with the given item ids. */
suspend fun CatalogRepository.entriesById(instance: SourceInstance, ids: List<String>): List<ChannelEntry> =
    filterByIds(instance, ids)

/** The categories of [kind] that the mirror holds for the source, or null when it holds none. */
suspend fun CatalogRepository.cachedCatalogs(instance: SourceInstance, kind: MediaKind): List<BrowseCatalog>? =
    mirroredCatalogs(instance, kind)

/** How many channels [catalog] holds (every live channel of the source with none); 0 when unknown. */
suspend fun CatalogRepository.count(instance: SourceInstance, catalog: BrowseCatalog?): Int =
    countItems(instance, catalog ?: LiveGuideViewModel.ALL_CHANNELS) ?: 0

/** The guide channels of the source's guide sources, offered for a channel's mapping. */
suspend fun EpgSourceRepository.candidates(instanceId: String): List<SourceChannel> = listEpgChannels(instanceId)

/** The guide channel each channel (by item id) is mapped to on the source, where one is. */
suspend fun EpgSourceRepository.mappings(instanceId: String): Map<String, String> =
    getChannelOverrides(instanceId).filterValues { it != null }.mapValues { it.value!! }

/**
 * Signals after the stored programmes change (a guide sync wrote or removed some); nothing when
 * the reader is not the stored-programme reader.
 */
val EpgRepository2.updates: Flow<Unit>
    get() {
        val reader = this as? TrimmedQueryLambda3 ?: return emptyFlow()
        return CoroutinesRoom.createFlow(reader.dao.database, false, arrayOf("epg_programme"), Callable { Unit }).drop(1)
    }

/** Signals each time a catalog refresh ends. */
val CatalogRefresher.finished: Flow<Unit>
    get() = library.state.drop(1).filter { running -> !running }.map { }

/** The display settings as the guide orders by: the sort, always ascending. */
val LiveTvSettingsReader.settings: Flow<SortSettings>
    get() = observePreferences().map { rules -> SortSettings(rules.sort, true) }

/** The stored custom channel names, re-read on each change. */
@Suppress("UNCHECKED_CAST")
val ChannelCustomNameStore.overrides: StateFlow<AppSettings> get() = names as StateFlow<AppSettings>

/** The custom names by channel. */
val ChannelNames.names: Map<ChannelKey, String> get() = byChannel

/** Drops the channel's custom name. */
suspend fun ChannelCustomNameStore.reset(key: ChannelKey) = upsertName(key)

/** Renames the channel from [originalName] to [displayName] (the original name clears the custom one). */
suspend fun ChannelCustomNameStore.rename(key: ChannelKey, originalName: String, displayName: String): CustomNameChange =
    resolveName(key, displayName, originalName)

/** Signals each time the favourites change. */
val LiveChannelSorter.changes: Flow<Unit> get() = favorites.observeAll().drop(1).map { }

/** The live favourites of [instances], in the current name order. */
suspend fun LiveChannelSorter.entries(instances: List<SourceInstance>): List<ChannelEntry> = sortLiveChannels(instances)

/** The order the favourites are listed in for the current custom names. */
suspend fun LiveChannelSorter.order(): Comparator<ChannelEntry> = LiveChannelSorter.comparatorFor(channelNames.currentState())

/** Signals each time the watch history changes. */
val MediaItemRepository.changes: Flow<Unit> get() = history.observeHistory().drop(1).map { }

/** The recently watched channels of [instances]. */
suspend fun MediaItemRepository.entries(instances: List<SourceInstance>): List<ChannelEntry> = fetchMediaItems(instances)

/** The saved sources as the guide watches them, by registry. */
private val savedInstanceStates = WeakHashMap<SourceRegistry, SavedInstancesState>()

/** No saved sources read yet: empty, and equal only to itself, so that a first read with none still reaches the guide. */
private object Unread : AbstractList<SourceInstance>() {
    override val size get() = 0
    override fun get(index: Int): SourceInstance = throw IndexOutOfBoundsException("$index")
    override fun equals(other: Any?) = other === this
    override fun hashCode() = 0
}

/**
 * The saved sources of a registry, read on the registry's scope when first asked for and again on
 * each change of the saved sources ([SourceRegistry.observeSavedSources]); loading until the first list.
 */
private class SavedInstancesState(registry: SourceRegistry) {
    val instances = MutableStateFlow<List<SourceInstance>>(Unread)

    @Volatile
    var loading = true

    init {
        registry.scope.launch {
            try {
                registry.observeSavedSources().collect {
                    loading = false
                    instances.value = it
                }
            } finally {
                loading = false
            }
        }
    }
}

private fun SourceRegistry.savedInstancesState(): SavedInstancesState =
    synchronized(savedInstanceStates) { savedInstanceStates.getOrPut(this) { SavedInstancesState(this) } }

/** The saved sources, as the guide watches them. */
val SourceRegistry.instances: StateFlow<List<SourceInstance>> get() = savedInstancesState().instances.asStateFlow()

/** Whether the saved sources are still being read. */
fun SourceRegistry.isLoading(): Boolean = savedInstancesState().loading

/** The provider of the given id, under the guide's name. */
fun SourceRegistry.providerFor(providerId: String): SourceEntry? = provider(providerId)

/** The favourite live channels' keys ("provider/instance/item"), as the guide marks them. */
class Favorites(private val repository: FavoriteRepository) {
    val keys: Flow<Set<String>> = repository.observeAllFavorites().map { items ->
        items.filter { it.kind == MediaKind.LIVE }
            .mapTo(HashSet()) { "${it.tag.providerId}/${it.tag.instanceId}/${it.itemId}" }
    }
}

/** The recently watched channels' keys ("provider/instance/channel"), as the guide marks them. */
class LiveChannelHistory(private val history: ChannelHistoryRepository) {
    val keys: Flow<Set<String>> = history.observeHistory().map { entries ->
        entries.mapTo(HashSet()) { "${it.providerId}/${it.instanceId}/${it.channelId}" }
    }
}

/**
 * The guide's filter, kept in the settings between sessions under [KEY]: "favourites", "recent",
 * or the source's provider and instance ids and, for a category, its catalog id, separated by
 * tabs. Nothing stored means every channel.
 */
class GuideFilterPrefs(private val settings: Settings4) {
    /** The filter saved last, or null for every channel. */
    suspend fun savedKey(): FilterKey? {
        val stored = settings.get(KEY) ?: return null
        return when (stored) {
            "" -> null
            FAVOURITES -> FavoriteKey
            RECENT -> RecentKey
            else -> {
                val parts = stored.split('\t')
                if (parts.size < 2) null else FilterKeyValue(parts[0], parts[1], parts.getOrNull(2))
            }
        }
    }

    /** Saves [key] (null for every channel). */
    suspend fun save(key: FilterKey?) {
        val stored = when (key) {
            null -> ""
            FavoriteKey -> FAVOURITES
            RecentKey -> RECENT
            is SourceKey -> listOfNotNull(key.providerId, key.instanceId, key.catalogId).joinToString("\t")
            else -> throw IllegalArgumentException("unknown guide filter key $key")
        }
        settings.set(KEY, stored)
    }

    companion object {
        const val KEY = "guide.filter"
        private const val FAVOURITES = "favourites"
        private const val RECENT = "recent"
    }
}

/**
 * The guide categories the user has folded away, kept in the settings under [KEY] as one string
 * of category keys separated by newlines.
 */
class CollapseStore(settings: Settings4) {
    /** Where the folded categories are kept. */
    val preferences = CollapsePreferences(settings)

    /** The folded categories' keys in a stored value. */
    fun collapsedKeys(stored: String): Set<String> = stored.split('\n').filterTo(LinkedHashSet()) { it.isNotBlank() }

    /** The settings value the folded categories are kept in. */
    class CollapsePreferences(private val settings: Settings4) {
        /** The stored value, each time it changes. */
        fun changes(): Flow<String> = settings.observeString(KEY, "")
    }

    companion object {
        const val KEY = "guide.collapsedCategories"
    }
}

/** Runs the guide's preview requests on the view model's scope. */
class PlaybackDebouncer(val scope: CoroutineScope)
