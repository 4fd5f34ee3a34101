package unnamed

import androidx.lifecycle.viewModelScope
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The settings screen's view model under the name SettingsUi types it by: the first commit's
 * [HomeViewModel2] (HiltViewModelProvider case 6 builds this subtype, so a lookup of HomeViewModel2
 * gets it). The names SettingsUi reads are HomeViewModel2's own states under the screen's names:
 * [catalogRepository] = catalogSync, [catalogStatus] = catalogLastUpdatedText, [guideStatus] =
 * epgLastUpdatedText, [homeRails] = railItems, [accounts] = connections, [values] =
 * playbackSettingsState (the settings rows' stored texts by key), [select] = setCategory; the
 * sources line and the Storage page's counts are read off allProviders and storageCounts.
 *
 * What HomeViewModel2 does not hold stays here: the category list, the states no store feeds yet
 * (image cache size, playback extras, the accounts page's state), the Live TV categories, a settings
 * row's press ([changeSetting], which hands the new value to HomeViewModel2's SyncIntervalUpdater),
 * the rail toggle ([toggleRail]: RailVisibilityToggle), the category toggle ([toggleCategory]:
 * hidden_category through [customize]) and the data-clearing actions ([maintenance]).
 */
class SettingsViewModel(
    sources: SavedSourceRepository,
    settings: Settings4,
    library: CatalogRepository,
    customize: HiddenCategoryRepository,
    resume: ResumeStore,
    seriesProgress: WatchProgressSync,
    favorites: FavoriteRepository,
    homeAggregator: DefaultsHolder,
    catalogSync: CatalogRefresher,
    epgSources: EpgSourceRepository,
    epgRefreshScheduler: EpgRefreshScheduler,
    catalogRefreshScheduler: CatalogRefreshScheduler,
    connectionsRepository: ConnectionRegistry,
    private val maintenance: SettingsMaintenance,
) : HomeViewModel2(
    sources, settings, library, customize, resume, seriesProgress, favorites, homeAggregator, catalogSync,
    epgSources, epgRefreshScheduler, catalogRefreshScheduler, connectionsRepository,
) {
    /** The catalogue refresher the Sources and Guide pages' refresh buttons run in its scope (catalogSync). */
    @JvmField
    val catalogRepository: CatalogRefresher = catalogSync

    /** The categories in rail order. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val categories: List<SettingsInitial> = SettingsInitial.ALL_SECTIONS as List<SettingsInitial>

    @JvmField
    val catalogStatus: ko1 = stateOf(catalogLastUpdatedText)

    @JvmField
    val guideStatus: ko1 = stateOf(epgLastUpdatedText)

    @JvmField
    val homeRails: ko1 = stateOf(railItems)

    @JvmField
    val accounts: ko1 = stateOf(connections)

    /** The settings rows' values by key, as stored (text); a key not stored shows its row's default. */
    @JvmField
    val values: ko1 = stateOf(playbackSettingsState)

    /** "N sources" for the Sources page's manage card, null until the saved sources are read. */
    @JvmField
    val sourceSummary: ko1 = stateOf(allProviders) { sources ->
        (sources as List<*>?)?.size?.let { count -> if (count == 1) "1 source" else "$count sources" }
    }

    /** Whether any source is saved, null until the saved sources are read. */
    @JvmField
    val sourcesReady: ko1 = stateOf(allProviders) { sources -> (sources as List<*>?)?.isNotEmpty() }

    @JvmField
    val resumeCount: ko1 = stateOf(storageCounts) { counts -> (counts as StorageCounts).resumePositions }

    @JvmField
    val favouritesCount: ko1 = stateOf(storageCounts) { counts -> (counts as StorageCounts).favourites }

    /** The image cache's size: the platform's cache, which no store here measures (null: not known). */
    @JvmField
    val imageCacheSize: MutableStateFlow = MutableStateFlow.of(null)

    /**
     * The Live TV page's channel categories: each saved source's live categories in the mirror (as
     * the guide lists them), hidden or not, again each time the sources, the mirror or the hidden
     * categories change.
     */
    @JvmField
    val liveTvChannels: ko1 = stateOf(l62.m0(
        combine(allProviders as Flow<Any?>, customize.observeHiddenCategories(), catalogSync.catalogRecords.observeChanges() as Flow<Any?>) { sources, hidden, _ ->
            (sources as List<SourceInstance>?).orEmpty().flatMap { instance ->
                (library.cachedCatalogs(instance, MediaKind.LIVE) ?: emptyList()).mapNotNull { catalog ->
                    val key = catalogKey(catalog.catalogId)
                    val row = HiddenCategory(instance.providerId, instance.instanceId, MediaKind.LIVE.name, key)
                    if (key.isBlank()) null else LiveTvCategory(instance, key, catalog.label, row in hidden)
                }
            }
        },
        Bd0.B(this), Jf1.a, emptyList<Any>(),
    ))

    @JvmField
    val playbackExtras: MutableStateFlow = MutableStateFlow.of(emptyList<Any>())

    @JvmField
    val accountsState: MutableStateFlow = MutableStateFlow.of(AccountsState.IDLE)

    /**
     * [state] itself as the screen collects it: HomeViewModel2's states are read-only wrappers (l01)
     * of a state flow (ko1), which the screen's collectAsState takes as a StateSource.
     */
    private fun stateOf(state: l01): ko1 = state.l as ko1

    /** [state]'s values through [transform], as a state of this view model's scope. */
    @Suppress("UNCHECKED_CAST")
    private fun stateOf(state: l01, transform: (Any?) -> Any?): ko1 =
        stateOf(l62.m0((state as Flow<Any?>).map(transform), Bd0.B(this), Jf1.a, transform(state.value)))

    /** Selects [category] (the rail's click, or the screen's fallback to the first visible one). */
    fun select(category: SettingsInitial) = setCategory(category)

    /**
     * A settings row was pressed: a switch flips, a choice moves to its next option, a number steps
     * up (back to its minimum past the maximum); the new value is stored under the row's key by
     * HomeViewModel2's SyncIntervalUpdater.
     */
    fun changeSetting(item: Any?) {
        val key = (item as? ue1)?.key ?: return
        val current = currentValue(item)
        val next = when (item) {
            is ToggleItem -> (!(current?.toBooleanStrictOrNull() ?: item.defaultValue)).toString()
            is ChoiceItem -> nextOption(item, current ?: item.defaultValue)
            is NumberItem -> {
                val value = current?.toIntOrNull() ?: item.defaultValue
                (if (value + item.step > item.max) item.min else value + item.step).toString()
            }
            else -> return
        }
        // HomeViewModel2's own write: it also reschedules the refresh intervals' periodic work and
        // applies a new guide window.
        l62.a0(Bd0.B(this), null, null, SyncIntervalUpdater(key, this, next, null), 3)
    }

    /** The Home page's press on a rail: its hidden / shown state flips (HomeViewModel2's RailVisibilityToggle). */
    fun toggleRail(rail: Any?) {
        val railId = (rail as? RailItem)?.id ?: rail as? String ?: return
        l62.a0(Bd0.B(this), null, null, RailVisibilityToggle(this, railId, null), 3)
    }

    /** The Live TV page's press on a category: hidden, it is shown again; shown, it is hidden. */
    fun toggleCategory(category: Any?): Job? {
        val entry = category as? LiveTvCategory ?: return null
        return viewModelScope.launch {
            customize.setHidden(entry.instance.providerId, entry.instance.instanceId, MediaKind.LIVE, entry.key, !entry.hidden)
        }
    }

    /** The stored text of [item]'s key, or null when nothing is stored for it. */
    fun currentValue(item: Any?): String? {
        val key = (item as? ue1)?.key ?: return null
        return (values.value as Map<*, *>?)?.get(key) as String?
    }

    private fun nextOption(item: ChoiceItem, current: String): String {
        val keys = item.options.map { (it as ChoiceOption).key }
        if (keys.isEmpty()) return current
        val index = keys.indexOf(current)
        return keys[(index + 1) % keys.size]
    }

    /** "Home cache": the first commit's CacheClearAction empties the home aggregator's cache. */
    suspend fun clearHomeCache() {
        CacheClearAction(this, null).u(Unit)
    }

    suspend fun clearResumePositions() = maintenance.clearResumePositions()
    suspend fun clearFavourites() = maintenance.clearFavourites()
    suspend fun clearGuideData() = maintenance.clearGuideData()
    suspend fun clearAllData() {
        clearHomeCache()
        maintenance.clearAllData()
    }

    suspend fun resetHomeRails() = maintenance.resetHomeRails()
}

/** A channel category of [instance] as the Live TV page lists it: its [key] (the category id), [label] and whether it is hidden. */
data class LiveTvCategory(val instance: SourceInstance, val key: String, val label: String, val hidden: Boolean) {
    override fun toString(): String = if (hidden) "$label (hidden)" else label
}
