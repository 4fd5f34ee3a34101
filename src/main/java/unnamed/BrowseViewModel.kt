/*
 * Loads the catalogs of one saved source, grouped by media kind, and turns them into the state of
 * a browse screen. A non-null key in activeRequest starts loadCatalogs, which fills loadedContent
 * and picks a valid selectedCategory. uiState combines the loaded content, the selected kind,
 * changes to hidden categories and the live saved copy of the source, and rebuilds through
 * buildUiState on each emission. The hidden catalog ids are read again on every rebuild, not taken
 * from the combined flow's value.
 */
package unnamed

import unnamed.SourceKey3 as SourceKey
import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.source.api.SourceInstance
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class BrowseViewModel @Inject constructor(
    private val sources: SavedSourceRepository,
    private val library: CatalogRepository,
    private val customize: HiddenCategoryRepository,
    private val catalogSync: CatalogStore,
) : BaseViewModel() {

    /**
     * Source whose catalogs are shown; while it is null nothing loads, so uiState stays loading.
     */
    private val activeRequest = MutableStateFlow<SourceKey?>(null)
    /**
     * Stays null until the first load finishes, and buildUiState reports loading while it is null.
     */
    private val loadedContent = MutableStateFlow<LoadedState?>(null)
    /**
     * Kind requested by the user; loadCatalogs replaces it with the first loaded kind when the
     * loaded map lacks it.
     */
    private val selectedCategory = MutableStateFlow<MediaKind?>(null)

    /**
     * Going over this count only sets exceedsLimit; the catalog list itself is not cut.
     */
    private val maxVisibleCatalogs = 25

    val uiState: StateFlow<BrowseUiState>

    companion object {
        // This order fixes the key order of catsByKind, and so the order of the kind items and the
        // default selected kind.
        private val defaultCategories =
            listOf(MediaKind.LIVE, MediaKind.MOVIE, MediaKind.SERIES)
    }

    init {
        viewModelScope.launch {
            // collectLatest cancels a load still running when a new key arrives.
            activeRequest.collectLatest { key ->
                if (key != null) loadCatalogs(key.providerId, key.instanceId)
            }
        }

        // Current saved copy of the requested source
        val detailedMetricsRequest =
            activeRequest
                .flatMapLatest { key ->
                    if (key == null) {
                        flowOf(null)
                    } else {
                        // Emits again whenever the saved sources change, and emits null once the
                        // source is removed.
                        sources.observeSavedSources().map { saved ->
                            (saved as List<SourceInstance>).firstOrNull { it.providerId == key.providerId && it.instanceId == key.instanceId }
                        }
                    }
                }
                .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(5000), initialValue = null)

        // The hidden-categories value is ignored, but each emission still forces a rebuild that
        // reads the hidden ids again.
        uiState =
            combine(
                flow = loadedContent,
                flow2 = selectedCategory,
                flow3 = customize.observeHiddenCategories(),
                flow4 = detailedMetricsRequest,
            ) { co, requestedKind, _, instance ->
                buildUiState(co, requestedKind, instance)
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = BrowseUiState(isLoading = true),
            )
    }

    suspend fun buildUiState(
        co: LoadedState?,
        requestedKind: MediaKind?,
        freshInstance: SourceInstance?,
    ): BrowseUiState {
        co ?: return BrowseUiState(isLoading = true)
        val customName = SourceDisplayNames.metadataString(co.instance, "customName") ?: ""
        val displayName = SourceDisplayNames.uniqueDisplayName(co.instance, co.siblings, false)
        val kinds = co.catsByKind.keys.toList()
        // For example, if SERIES is requested but only LIVE and MOVIE loaded, LIVE is chosen; with
        // no kinds at all only the titles are returned.
        val selectedKind = requestedKind?.takeIf { kinds.contains(it) }
            ?: kinds.firstOrNull()
            ?: return BrowseUiState(false, co.title, co.typeLabel, customName, displayName)
        // Prefer the fresher copy of the same source for the enabled flags
        val instance = freshInstance?.takeIf {
            // Both ids must match, so a copy left over from an earlier source is not used.
            it.providerId == co.instance.providerId && it.instanceId == co.instance.instanceId
        } ?: co.instance
        val hidden = kinds.associateWith { kind ->
            customize.hiddenCatalogs(co.instance.providerId, co.instance.instanceId, kind)
        }
        val kindItems = kinds.map { kind ->
            val label = when (kind.ordinal) {
                0 -> "Movies"
                1, 2 -> "Series"
                3 -> "Live TV"
                else -> throw NoWhenBranchMatchedException()
            }
            KindItem(
                kind,
                label,
                co.catsByKind.getValue(kind).size,
                hidden.getValue(kind).size,
                !instance.isEnabledFor(kind),
            )
        }
        // getValue cannot fail here, because selectedKind comes from kinds, which are the keys of
        // hidden.
        val hiddenIds = hidden.getValue(selectedKind)
        // Kinds without counts give null counts for every catalog.
        val counts = co.countsByKind[selectedKind] ?: emptyMap()
        val catalogItems = co.catsByKind.getValue(selectedKind).map { catalog ->
            val key = catalogKey(catalog.id)
            CatalogItem(key, catalog.title, counts[key], hiddenIds.contains(key))
        }
        // For example, 30 catalogs give true.
        val exceedsLimit = catalogItems.size > maxVisibleCatalogs
        // all() is true on an empty list, so the isNotEmpty check keeps an empty kind from
        // counting as all hidden.
        val allHidden = catalogItems.isNotEmpty() && catalogItems.all { it.isHidden }
        return BrowseUiState(
            false,
            co.title,
            co.typeLabel,
            customName,
            displayName,
            kindItems,
            selectedKind,
            catalogItems,
            exceedsLimit,
            allHidden,
        )
    }

    /**
     * Reads the saved list once; if the source is gone it returns and loadedContent keeps its old
     * value.
     */
    private suspend fun loadCatalogs(providerId: String, instanceId: String) {
        val saved = sources.observeSavedSources().first() as List<SourceInstance>
        val instance = saved
            .firstOrNull { it.providerId == providerId && it.instanceId == instanceId } ?: return
        val catsByKind = LinkedHashMap<MediaKind, List<BrowseCatalog>>()
        val countsByKind = HashMap<MediaKind, Map<String, Int>>()
        // The provider's list is fetched lazily, only when some kind has no library result.
        var remote: List<BrowseCatalog>? = null
        for (kind in defaultCategories) {
            var catalogs = library.browse(instance, kind)
            if (catalogs == null) {
                // Fall back to the provider's own catalog list, fetched at most once
                if (remote == null) remote = fetchCatalogs(instance)
                // Catalogs with no kind are shown under every kind that falls back here.
                catalogs = remote.filter { it.kind == kind || it.kind == null }
            }
            // Catalogs with a blank key are dropped, and a kind left with none gets no entry or
            // counts.
            val browse = catalogs.filter { !catalogKey(it.id).isBlank() }
            if (browse.isNotEmpty()) {
                catsByKind[kind] = browse
                countsByKind[kind] = library.countItems(instance, kind)
            }
        }
        // Drop the result if another source was requested meanwhile
        if (activeRequest.value != SourceKey(providerId, instanceId)) return
        loadedContent.value = LoadedState(
            instance,
            saved,
            SourceDisplayNames.sourceTitle(instance, saved, 4),
            providerLabel(instance.providerId),
            catsByKind,
            countsByKind,
        )
        // Keeps the user's kind while it is still loaded; otherwise it takes the first loaded
        // kind, or null if there is none.
        var kind = selectedCategory.value
        if (kind == null || !catsByKind.containsKey(kind)) {
            kind = catsByKind.keys.firstOrNull()
        }
        selectedCategory.value = kind
    }

    /**
     * Runs the block in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun dispatch(block: suspend () -> Unit): Job =
        viewModelScope.launch { block() }

    /**
     * Returns an empty list for an unknown provider or a failed fetch, but rethrows cancellation
     * so collectLatest can still stop the load.
     */
    suspend fun fetchCatalogs(instance: SourceInstance): List<BrowseCatalog> =
        sources.getProvider(instance.providerId)
            ?.let { provider ->
                runCatching { provider.fetch(instance.instanceId) }
                    .getOrElse { err ->
                        if (err is CancellationException) throw err

                        emptyList()
                    }
            }
            ?: emptyList()
}
