/*
 * Holds the state of the movie-browsing screen: the shown source instances, the chosen one, its
 * movie categories and the chosen category, all published through sourcesFlow. At start it reads
 * the remembered provider key, then takes one snapshot of the saved sources, loads each instance's
 * categories in presented order and picks a provider and category. focusProvider and focusCategory
 * edit that ContentState and push an ItemsSelection into selectionState. items pages the selected
 * catalog's titles from it, and syncState follows the chosen provider's sync state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.source.api.SourceInstance
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class BrowseViewModel2 @Inject constructor(
    private val sources: SavedSourceRepository,
    private val library: CatalogRepository,
    private val catalogFlow: DispatchAdapter,
    private val catalogSync: CatalogStore,
    private val categoryPresentation: CategoryPresenter,
    private val settings: Settings4,
) : ViewModel() {

    /**
     * Holds MoviesLoading at first, then MoviesEmpty or a ContentState; every reader casts with
     * `as? ContentState` and does nothing on the other values.
     */
    private val sourcesState = MutableStateFlow<Any>(MoviesLoading)
    val sourcesFlow: StateFlow<Any> = sourcesState.asStateFlow()

    /**
     * Used only when no ContentState exists yet, as the expanded flag of the first ContentState.
     */
    private var providersExpanded = true

    private val selectionState = MutableStateFlow<ItemsSelection?>(null)
    /**
     * A selection whose "instanceId|catalogId" key equals the previous one's is dropped, even when
     * it is a different object.
     */
    private val filteredSources = selectionState
        .mapLatest { selection -> selection }
        .distinctUntilChanged { old, new -> selectionKey(old) == selectionKey(new) }
    /**
     * Keeps a collector of filteredSources running in viewModelScope, passing each value through
     * unchanged.
     */
    val selectionJob = filteredSources
        .mapLatest { selection -> selection }
        .launchIn(viewModelScope)

    /**
     * Resubscribes only when the selected provider changes; without a provider it reports
     * UnmanagedMarker.INSTANCE. It stays upstream for 5 seconds after the last subscriber leaves.
     */
    val syncState: StateFlow<SyncState> = sourcesState
        .filterIsInstance<ContentState>()
        .distinctUntilChangedBy { state -> state.selectedProvider }
        .flatMapLatest { state ->
            state.selectedProvider?.let { library.observeSyncState(it) } ?: flowOf(UnmanagedMarker.INSTANCE)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), UnmanagedMarker.INSTANCE)
    /**
     * The current selection, null before any arrives.
     */
    val visibleFlow = filteredSources
        .mapLatest { selection -> selection }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * The titles of the selected category, a page at a time ([CatalogRepository.browse]); an
     * empty page while no category is selected. A new selection drops the previous one's pages.
     */
    val items: Flow<PagingData<MediaItem>> = filteredSources
        .flatMapLatest { selection ->
            selection?.let { library.browse(it.instance, it.catalog) } ?: flowOf(PagingData.empty())
        }
        .cachedIn(viewModelScope)

    /** The load of the categories of the source chosen last ([focusProvider]). */
    private var currentInstance: Job? = null

    /**
     * An instanceKey ("providerId/instanceId") read from settings; consulted only on the first
     * load to choose the provider.
     */
    private var lastProviderKey: String? = null

    private var pendingSources: ArrayList<SourceInstance>? = null

    init {
        viewModelScope.launch {
            // Must be read before refreshCatalogs, because applyInstances uses it to pick the
            // provider on the first load.
            lastProviderKey = settings.get("hub.movies.lastProvider")
            refreshCatalogs()
        }
        viewModelScope.launch { reconcileSources() }
    }

    /**
     * Re-sorts the shown providers by orderInstances and writes nothing when the id order is
     * unchanged. The state is read again after the suspending call. Example: current [a,b] is
     * reordered to [b,a], but latest is now [a,b,c]; the id sets differ, so latest is kept as is.
     */
    private suspend fun reconcileSources() {
        val current = sourcesState.value as? ContentState ?: return
        val reconciled = categoryPresentation.orderInstances(current.providers)
        val reconciledIds = reconciled.map { f -> f.instanceId }
        if (reconciledIds == current.providers.map { f -> f.instanceId }) return
        val latest = sourcesState.value as? ContentState ?: return
        val latestIds = latest.providers.map { f -> f.instanceId }
        // Only adopt the new order while the set of providers is still the same.
        sourcesState.value = if (latestIds.toSet() == reconciledIds.toSet()) {
            latest.copy(providers = reconciled)
        } else {
            latest
        }
    }

    /**
     * Uses only the first emission of the saved sources, so later changes need another call.
     */
    suspend fun refreshCatalogs() {
        val saved = sources.observeSavedSources().first()
        applyInstances(SavedSources.from(saved).instances)
    }

    /**
     * False when movie sync is disabled or unsupported. Otherwise true only while the sync state
     * is neither UnmanagedMarker.INSTANCE nor finished.
     */
    private suspend fun shouldShowInstance(instance: SourceInstance): Boolean {
        if (!library.isSyncEnabled(instance, MediaKind.MOVIE)) return false
        if (!library.isSyncSupported(instance, MediaKind.MOVIE)) return false
        val state = library.observeSyncState(instance).first()
        // A provider without categories is shown only while its sync is still running.
        return !(state == UnmanagedMarker.INSTANCE || state.isFinished())
    }

    /**
     * Returns an empty list when the provider is unknown or listCatalogs throws. Cancellation is
     * rethrown so that cancelling a load, as focusProvider does, still stops it. Catalogs whose
     * kind is MOVIE or null are kept.
     */
    private suspend fun loadMovieCategories(instance: SourceInstance): List<BrowseCatalog> {
        val provider = sources.getProvider(instance.providerId) ?: return emptyList()
        val catalogs = try {
            provider.listCatalogs(instance.instanceId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return emptyList()
        }
        return catalogs.filter { f -> f.kind == MediaKind.MOVIE || f.kind == null }
    }

    private suspend fun loadCategories(p: SourceInstance): List<BrowseCatalog> {
        // Cached categories win; the provider is asked only when there are none.
        var categories = library.cachedCategories(p, MediaKind.MOVIE) ?: loadMovieCategories(p)
        val enabledIds = library.enabledCategoryIds(p, MediaKind.MOVIE)
        // Null means no filter, but a non-null empty set filters out every category.
        if (enabledIds != null) {
            categories = categories.filter { catalog ->
                // Ids may carry a path prefix; the last segment is matched when present.
                val suffix = catalog.id.substringAfterLast('/', "")
                enabledIds.contains(if (!suffix.isBlank()) suffix else catalog.id)
            }
        }
        return categoryPresentation.arrangeCategories(p, MediaKind.MOVIE, categories)
    }

    suspend fun applyInstances(instances: ArrayList<SourceInstance>) {
        if (instances.isEmpty()) {
            sourcesState.value = MoviesEmpty
            return
        }
        val data = ArrayList<Pair<SourceInstance, List<BrowseCatalog>>>()
        // An instance is kept when it has categories or its sync is still running, as decided by
        // shouldShowInstance.
        for (p in categoryPresentation.orderInstances(instances)) {
            val sequence = loadCategories(p)
            if (sequence.isNotEmpty() || shouldShowInstance(p)) {
                data.add(Pair(p, sequence))
            }
        }
        if (data.isEmpty()) {
            sourcesState.value = MoviesEmpty
            return
        }

        val current = sourcesState.value as? ContentState
        // A MoviesLoading or MoviesEmpty state counts as a first load and uses the remembered key.
        // Otherwise the current provider and category are kept where they still exist.
        val isFirstLoad = current == null
        val selectedInstanceId = if (isFirstLoad) {
            lastProviderKey
        } else {
            current?.selectedProvider?.let { instanceKey(it) }
        }
        val selectedCategoryId = if (!isFirstLoad) current?.selectedCategory?.id else null

        require(data.isNotEmpty())
        // Falls back to the first shown provider when the wanted one is no longer shown.
        val entry = data
            .firstOrNull { p -> selectedInstanceId != null && selectedInstanceId == instanceKey(p.first) }
            ?: data.first()

        // Returns the previous category if the provider still has it, else the first one. It is
        // null when the provider has no categories.
        val category = if (selectedCategoryId != null) {
            entry.second.firstOrNull { it.id == selectedCategoryId } ?: entry.second.firstOrNull()
        } else {
            entry.second.firstOrNull()
        }
        val instance = entry.first
        val categories = entry.second

        val position = data.map { f -> f.first }
        val expanded = current?.providersExpanded ?: providersExpanded
        // The arguments are providers in order, selected provider, categoriesLoading false,
        // categories, selected category, and expanded flag.
        sourcesState.value = ContentState(position, instance, false, categories, category, expanded)
        settings.putString("hub.movies.lastProvider", instanceKey(instance))
        // A null selection makes items emit an empty page.
        setSelection(if (category != null) ItemsSelection(instance, category) else null)
    }

    /**
     * Chooses [instance]: its categories are loaded afresh and the first one is selected. Choosing
     * the selected source again changes nothing; a newer choice cancels the load of an older one.
     */
    fun focusProvider(instance: SourceInstance) {
        val current = sourcesState.value as? ContentState ?: return
        // Choosing the current provider again returns before any state or load changes.
        if (sameInstance(instance, current.selectedProvider)) return
        // The old categories and selection are cleared, and loading is shown, before the new load
        // starts.
        sourcesState.value = current.copy(
            selectedProvider = instance,
            categoriesLoading = true,
            categories = emptyList<BrowseCatalog>(),
            selectedCategory = null,
        )
        setSelection(null)
        // Cancelling first stops an older provider's load from overwriting the newer choice.
        currentInstance?.cancel()
        currentInstance = viewModelScope.launch { loadProvider(instance) }
    }

    private suspend fun loadProvider(instance: SourceInstance) {
        settings.putString("hub.movies.lastProvider", instanceKey(instance))
        val categories = loadCategories(instance)
        val category = categories.firstOrNull()
        // The state is read after loading; if it is no longer a ContentState, only the selection
        // is set.
        val current = sourcesState.value
        if (current is ContentState) {
            sourcesState.value = current.copy(categoriesLoading = false, categories = categories, selectedCategory = category)
        }
        setSelection(category?.let { ItemsSelection(instance, it) })
    }

    /** Chooses [category] of the selected source, whose titles [items] then pages. */
    fun focusCategory(category: BrowseCatalog) {
        val current = sourcesState.value as? ContentState ?: return
        // Choosing the selected category again does nothing.
        if (current.selectedCategory?.id == category.id) return
        // Without a selected provider the choice is ignored.
        val instance = current.selectedProvider ?: return
        sourcesState.value = current.copy(selectedCategory = category)
        setSelection(ItemsSelection(instance, category))
    }

    private fun setSelection(item: ItemsSelection?) {
        val state = selectionState
        // Skips the write when the key is unchanged, so downstream flows see no repeated
        // selection.
        if (selectionKey(state.value) == selectionKey(item)) return
        state.value = item
    }

    private companion object {
        // "<instanceId>|<catalogId>"
        fun selectionKey(selection: ItemsSelection?): String? =
            selection?.let { it.instance.instanceId + "|" + it.catalog.id }

        /**
         * False when other is null; both providerId and instanceId must match.
         */
        fun sameInstance(instance: SourceInstance, other: SourceInstance?): Boolean =
            other != null && instance.providerId == other.providerId && instance.instanceId == other.instanceId

        // "<providerId>/<instanceId>"
        fun instanceKey(instance: SourceInstance): String =
            StringBuilder().append(instance.providerId).append("/").append(instance.instanceId).toString()
    }
}
