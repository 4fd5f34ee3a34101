/*
 * Drives a browse screen for series. It lists the saved sources that offer series, loads each
 * source's categories, and tracks which source and category are chosen. All screen state lives in
 * hubState. Every choice also goes through updateSelection into selectionState, and one
 * de-duplicated stream from there feeds the catalog sync, the selected category and the paged
 * titles. At startup the last chosen source is read from settings before the first build; later
 * changes to the saved sources rebuild the list, while order changes only reorder it. A rebuild
 * keeps the chosen source and category when they still exist and otherwise falls back to the first
 * of each.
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
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class BrowseViewModel3 @Inject constructor(
    private val sources: SavedSourceRepository,
    private val library: CatalogRepository,
    private val dispatchAdapter: DispatchAdapter,
    private val catalogSync: CatalogStore,
    private val categoryPresentation: CategoryPresenter,
    private val settings: Settings4,
) : ViewModel() {
    private companion object {
        /**
         * Two selections with the same source instanceId and catalog id count as one: instance "a"
         * with catalog "b" gives "a|b". The providerId is not part of the key, and no selection
         * gives null.
         */
        fun selectionKey(r: CacheRequest2?): String? = r?.let { "${it.source.instanceId}|${it.catalog.id}" }

        /**
         * Identifies a source as "providerId/instanceId". This is the value saved as the last
         * chosen source and compared against lastProviderKey.
         */
        fun instanceKey(instance: SourceInstance): String = "${instance.providerId}/${instance.instanceId}"
    }

    var pendingRequest: PendingRequest? = null
    /**
     * The source key read from settings at startup. It decides the preferred source only for a
     * build made while the state is not yet a ContentState2.
     */
    var lastProviderKey: String? = null
    var savedSources: ArrayList<SourceInstance>? = null

    private val hubState = MutableStateFlow<ContentUiState>(ContentLoading)
    val state: StateFlow<ContentUiState> = hubState.asStateFlow()
    /**
     * Whether the source list starts expanded. Later builds keep the expanded flag that the
     * current state already holds.
     */
    var initiallyExpanded = true

    /**
     * The source and category whose titles are shown, or null while nothing is selected. It is
     * written only through updateSelection.
     */
    private val selectionState = MutableStateFlow<CacheRequest2?>(null)

    val selectionSync: Job
    val sourceStatus: StateFlow<SourceStatus>
    val selectedCatalog: StateFlow<BrowseCatalog?>

    /**
     * The titles of the selected category, a page at a time ([CatalogRepository.browse]); an
     * empty page while no category is selected. A new selection drops the previous one's pages.
     */
    val items: Flow<PagingData<MediaItem>>

    /** The load of the categories of the source chosen last ([focusProvider]). */
    private var currentInstance: Job? = null

    init {
        // The selection with repeats by key removed. Each of the three collectors below subscribes
        // to it separately.
        val activeSelection = selectionState
            .transformLatest<CacheRequest2?, CacheRequest2?> { emit(it) }
            .distinctUntilChangedBy { selectionKey(it) }
        // Syncs the chosen category in the background. A new selection cancels any sync still
        // running for the previous one.
        selectionSync = activeSelection
            .transformLatest<CacheRequest2?, Unit> { request ->
                if (request != null) catalogSync.sync(request.source, request.catalog)
            }
            .launchIn(viewModelScope)
        // Follows the status of the selected source and switches observers only when its
        // providerId/instanceId changes. With no source, or while the state is not a
        // ContentState2, it reports UnmanagedMarker.INSTANCE. The upstream stays active for 5
        // seconds after the last subscriber leaves.
        sourceStatus = hubState
            .map { (it as? ContentState2)?.selectedProvider }
            .distinctUntilChangedBy { provider -> provider?.let { instanceKey(it) } }
            .transformLatest<SourceInstance?, SourceStatus> { provider ->
                if (provider == null) emit(UnmanagedMarker.INSTANCE) else emitAll(library.observeStatus(provider))
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), UnmanagedMarker.INSTANCE)
        selectedCatalog = activeSelection
            .transformLatest<CacheRequest2?, BrowseCatalog?> { request -> emit(request?.catalog) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
        items = activeSelection
            .flatMapLatest { request -> request?.let { library.browse(it.source, it.catalog) } ?: flowOf(PagingData.empty()) }
            .cachedIn(viewModelScope)
        // The saved last source has to be read before the first build, because
        // buildSeriesSelections prefers it when no ContentState2 exists yet.
        viewModelScope.launch {
            lastProviderKey = settings.get("hub.series.lastProvider")
            reloadSources()
        }
        // The first emission is skipped because the launch above already builds from the current
        // saved sources. Each later change rebuilds everything.
        viewModelScope.launch { sources.observeSavedSources().drop(1).collect { reloadSources() } }
        viewModelScope.launch { categoryPresentation.orderChanges.collect { syncSourceList() } }
    }

    /**
     * Applies the presenter's current source order to the shown list without reloading any
     * categories. Nothing happens unless the state is a ContentState2 and the new order differs
     * from the shown one.
     */
    private suspend fun syncSourceList() {
        val current = hubState.value as? ContentState2 ?: return
        val ordered = categoryPresentation.orderProviders(current.providers)
        val savedOrder = ordered.map(SourceInstance::instanceId)
        if (current.providers.map(SourceInstance::instanceId) == savedOrder) return
        // The state is read again because orderProviders suspends, and the list may change in the
        // meantime. The new order is applied only when both lists hold the same instance ids:
        // shown [a,b] becomes [b,a], but a list that has become [a,c] is kept as it is.
        val refreshed = hubState.value as? ContentState2 ?: return
        hubState.value = if (refreshed.providers.map(SourceInstance::instanceId).sorted() == savedOrder.sorted()) {
            refreshed.copy(providers = ordered)
        } else {
            refreshed
        }
    }

    private suspend fun reloadSources() {
        // Rebuilds from a single snapshot of the saved sources rather than following the flow.
        val saved = SavedSourceSet.from(sources.observeSavedSources().first())
        buildSeriesSelections(saved.instances)
    }

    /**
     * A source that has no categories is still listed when it supports series, has series enabled,
     * and its first reported status is neither unmanaged nor unavailable.
     */
    private suspend fun shouldShowSeries(instance: SourceInstance): Boolean {
        if (!library.supportsKind(instance, ContentKind.SERIES)) return false
        if (!library.isKindEnabled(instance, ContentKind.SERIES)) return false
        val status = library.observeStatus(instance).first()
        return !(status == UnmanagedMarker.INSTANCE || status.isUnavailable())
    }

    private suspend fun fetchCatalogs(
        instance: SourceInstance,
    ): List<BrowseCatalog> {
        // An unknown provider yields no categories.
        val source = sources.findSource(instance.providerId) ?: return emptyList()
        val catalogs = try {
            source.loadCatalogs(instance.instanceId)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            return emptyList()
        }
        // Categories without a kind are kept along with the series ones.
        return catalogs.filter { catalog -> catalog.kind == ContentKind.SERIES || catalog.kind == null }
    }

    /**
     * Rebuilds the whole state from [series]. Each source's categories are loaded in presenter
     * order, one after another, and sources left with nothing to show are dropped. The result is
     * ContentEmpty when no sources are given or none remain.
     */
    suspend fun buildSeriesSelections(series: ArrayList<SourceInstance>) {
        if (series.isEmpty()) {
            hubState.value = ContentEmpty
            return
        }
        val ordered = categoryPresentation.orderProviders(series)
        val available = ArrayList<Pair<SourceInstance, List<BrowseCatalog>>>()
        for (instance in ordered) {
            val catalogs = loadSeriesCatalogs(instance)
            val entry = if (catalogs.isNotEmpty()) {
                instance to catalogs
            } else if (shouldShowSeries(instance)) {
                instance to catalogs
            } else {
                null
            }
            if (entry != null) available.add(entry)
        }
        if (available.isEmpty()) {
            hubState.value = ContentEmpty
            return
        }
        val current = hubState.value as? ContentState2
        // On a build with no ContentState2 yet, the preference comes from settings. Otherwise it
        // is the source currently selected, so a rebuild keeps the current choice.
        val preferredKey = if (current == null) lastProviderKey else current.selectedProvider?.let(::instanceKey)
        val preferredCatalogId = current?.selectedCategory?.id
        require(available.isNotEmpty())
        // With sources p/1 and p/2 and preferred key "p/2", the second source is chosen. If p/2
        // has been removed, the first source in order is chosen instead.
        val preferred = available.firstOrNull { preferredKey != null && preferredKey == instanceKey(it.first) }
            ?: available.first()
        // The current category id is looked up among the chosen source's categories. If it is not
        // found, the first category is taken, or null when the source has none.
        val catalog = if (preferredCatalogId != null) {
            preferred.second.firstOrNull { it.id == preferredCatalogId } ?: preferred.second.firstOrNull()
        } else {
            preferred.second.firstOrNull()
        }
        val choice = ProviderSelection(preferred.first, preferred.second, catalog)
        val providerCount = available.size
        val sameProvider = current?.selectedProvider?.let {
            it.providerId == choice.source.providerId && it.instanceId == choice.source.instanceId
        }
        val sameCategory = current?.selectedCategory?.id == catalog?.id
        val providers = available.map { it.first }
        val expanded = if (current == null) initiallyExpanded else current.providersExpanded
        hubState.value = ContentState2(providers, choice.source, false, choice.catalogs, choice.catalog, expanded)
        settings.set("hub.series.lastProvider", instanceKey(choice.source))
        // With no category the selection is cleared, so items pages nothing.
        updateSelection(choice.catalog?.let { CacheRequest2(choice.source, it) })
    }

    private suspend fun loadSeriesCatalogs(
        instance: SourceInstance,
    ): List<BrowseCatalog> {
        // The repository's answer is used whenever it gives one, even an empty list. Only null
        // falls back to fetching from the source.
        var catalogs = library.browse(
            instance,
            ContentKind.SERIES,
        ) ?: fetchCatalogs(instance)
        // When the repository reports which category names it supports, categories whose slug is
        // not among them are dropped. Null means no filtering.
        val supportedSlugs = library.listCategoryNames(instance, ContentKind.SERIES)
        if (supportedSlugs != null) {
            catalogs = catalogs.filter { slugWhereServersReportCategory(it) in supportedSlugs }
        }
        return categoryPresentation.presentCatalogs(instance, ContentKind.SERIES, catalogs)
    }

    private fun slugWhereServersReportCategory(catalog: BrowseCatalog): String {
        // The slug is the text after the first '/', or the whole id when that text is blank. So
        // "series/drama" gives "drama", "drama" stays "drama", and "series/" stays "series/".
        return catalog.id.substringAfter('/', "").ifBlank { catalog.id }
    }

    /**
     * Chooses [instance]: its categories are loaded afresh and the first one is selected. Choosing
     * the selected source again changes nothing; a newer choice cancels the load of an older one.
     */
    fun focusProvider(instance: SourceInstance) {
        // Does nothing until the source list exists.
        val current = hubState.value as? ContentState2 ?: return
        val selected = current.selectedProvider
        if (selected != null && selected.providerId == instance.providerId && selected.instanceId == instance.instanceId) return
        // The previous source's categories are cleared at once, and the list stays marked as
        // loading until loadProvider finishes.
        hubState.value = current.copy(
            selectedProvider = instance,
            categoriesLoading = true,
            categories = emptyList<BrowseCatalog>(),
            selectedCategory = null,
        )
        // Clearing the selection empties items and cancels any sync still running for the old
        // category.
        updateSelection(null)
        currentInstance?.cancel()
        currentInstance = viewModelScope.launch { loadProvider(instance) }
    }

    /**
     * Saves [instance] as the last source, loads its categories and selects the first one. The
     * state is updated only if it is still a ContentState2, but the selection is set either way.
     */
    suspend fun loadProvider(instance: SourceInstance) {
        settings.set("hub.series.lastProvider", instanceKey(instance))
        val catalogs = loadSeriesCatalogs(instance)
        val catalog = catalogs.firstOrNull()
        val current = hubState.value
        if (current is ContentState2) {
            hubState.value = current.copy(categoriesLoading = false, categories = catalogs, selectedCategory = catalog)
        }
        updateSelection(catalog?.let { CacheRequest2(instance, it) })
    }

    /** Chooses [category] of the selected source, whose titles [items] then pages. */
    fun focusCategory(category: BrowseCatalog) {
        val current = hubState.value as? ContentState2 ?: return
        // Choosing the selected category again does nothing.
        if (current.selectedCategory?.id == category.id) return
        // Without a selected source there is nothing to page.
        val instance = current.selectedProvider ?: return
        hubState.value = current.copy(selectedCategory = category)
        updateSelection(CacheRequest2(instance, category))
    }

    /**
     * Selections are compared by key, so a new object with the same instanceId and catalog id
     * changes nothing downstream.
     */
    private fun updateSelection(r: CacheRequest2?) {
        if (selectionKey(selectionState.value) == selectionKey(r)) return
        selectionState.value = r
    }
}
