package unnamed

import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.Flow

// The movies and series hubs (BrowseViewModel2, BrowseViewModel3): their screen states and the
// names they give to members that the repositories declare under others. The two view models are
// one design under two vocabularies, so each term is written once and the other name forwards.

/** A hub's mirror state for its selected source ([CatalogRepository.observeMirror]). */
typealias SyncState = SessionInfo

/** The series hub's name for [SyncState]. */
typealias SourceStatus = SessionInfo

/** The series hub's name for [MediaKind]. */
typealias ContentKind = MediaKind

/** The movies hub's screen state: [MoviesLoading], [MoviesEmpty] or a loaded [ContentState]. */
interface MoviesUiState

/** The movies hub before the saved sources are read. */
object MoviesLoading : MoviesUiState {
    /** The instance, under the name the Java screen reads. */
    @JvmField
    val instance: MoviesLoading = this

    override fun toString(): String = "Loading"
}

/** The movies hub when no saved source has movies to show. */
object MoviesEmpty : MoviesUiState {
    /** The instance, under the name the Java screen reads. */
    @JvmField
    val instance: MoviesEmpty = this

    override fun toString(): String = "Empty"
}

/** The series hub before the saved sources are read ([ContentLoading] in the view model). */
object SeriesLoading : ContentUiState {
    /** The instance, under the name the Java screen reads. */
    @JvmField
    val instance: SeriesLoading = this

    override fun toString(): String = "Loading"
}

/** The series hub when no saved source has series to show ([ContentEmpty] in the view model). */
object SeriesEmpty : ContentUiState {
    /** The instance, under the name the Java screen reads. */
    @JvmField
    val instance: SeriesEmpty = this

    override fun toString(): String = "Empty"
}

/** BrowseViewModel3's name for [SeriesLoading]. */
typealias ContentLoading = SeriesLoading

/** BrowseViewModel3's name for [SeriesEmpty]. */
typealias ContentEmpty = SeriesEmpty

/** The series hub's selected source and category, whose items are synced while it is shown. */
data class CacheRequest2(val source: SourceInstance, val catalog: BrowseCatalog)

/** A selection waiting to be applied: the series hub's name for [CacheRequest2]. */
typealias PendingRequest = CacheRequest2

/** The source the series hub settled on, with its categories and the selected one (null when it has none). */
data class ProviderSelection(val source: SourceInstance, val catalogs: List<BrowseCatalog>, val catalog: BrowseCatalog?)

/**
 * The saved sources a hub lists: the ones with live or on-demand content switched on, in their
 * saved order (a switched-off source shows in no hub).
 */
class SavedSources(@JvmField val instances: ArrayList<SourceInstance>) {
    companion object {
        /** The listed sources of [saved] (the saved-source rows as the repository emits them). */
        @JvmStatic
        fun from(saved: Any?): SavedSources {
            val instances = ArrayList<SourceInstance>()
            for (instance in saved as List<*>) {
                if (instance is SourceInstance && instance.isAnyEnabled()) instances.add(instance)
            }
            return SavedSources(instances)
        }
    }
}

/** The series hub's name for [SavedSources]. */
typealias SavedSourceSet = SavedSources

/** The mirror state of [instance], again each time it changes ([CatalogRepository.observeMirror]). */
fun CatalogRepository.observeSyncState(instance: SourceInstance): Flow<SyncState> = observeMirror(instance)

/** The series hub's name for [observeSyncState]. */
fun CatalogRepository.observeStatus(instance: SourceInstance): Flow<SourceStatus> = observeMirror(instance)

/** True when the user has [kind] switched on for [instance] and the source offers it. */
fun CatalogRepository.isSyncEnabled(instance: SourceInstance, kind: MediaKind): Boolean =
    instance.isEnabledFor(kind) && isOffered(instance, kind)

/** The series hub's name for [isSyncEnabled]. */
fun CatalogRepository.isKindEnabled(instance: SourceInstance, kind: MediaKind): Boolean = isSyncEnabled(instance, kind)

/** True when the source copies [kind] into the local mirror ([CatalogRepository.isMirrored]). */
fun CatalogRepository.isSyncSupported(instance: SourceInstance, kind: MediaKind): Boolean = isMirrored(instance, kind)

/** The series hub's name for [isSyncSupported]. */
fun CatalogRepository.supportsKind(instance: SourceInstance, kind: MediaKind): Boolean = isSyncSupported(instance, kind)

/** The mirrored categories of [kind]; null when the mirror can't list them ([CatalogRepository.mirroredCatalogs]). */
suspend fun CatalogRepository.cachedCategories(instance: SourceInstance, kind: MediaKind): List<BrowseCatalog>? =
    mirroredCatalogs(instance, kind)

/** The category ids of [kind] that hold items in the mirror; null when unknown ([CatalogRepository.listNonEmptyItems]). */
suspend fun CatalogRepository.enabledCategoryIds(instance: SourceInstance, kind: MediaKind): Set<String?>? =
    listNonEmptyItems(instance, kind)

/** The series hub's name for [enabledCategoryIds]. */
suspend fun CatalogRepository.listCategoryNames(instance: SourceInstance, kind: MediaKind): Set<String?>? =
    enabledCategoryIds(instance, kind)

/**
 * True when the mirror will not change on its own any more: it is ready, or the source can't be
 * mirrored as configured. A build that runs or waits for its next try is not finished.
 */
fun SessionInfo.isFinished(): Boolean = isReady() || !isValid()

/** The series hub's name for [isFinished]. */
fun SessionInfo.isUnavailable(): Boolean = isFinished()

/** The provider's own catalog list for one saved instance ([SourceEntry.catalogs]). */
suspend fun SourceEntry.loadCatalogs(instanceId: String): List<BrowseCatalog> = catalogs(instanceId)

/**
 * Keeps the category the series hub shows: records when [catalog] of [instance] was last opened
 * ("catalog.lastOpened.<providerId>/<instanceId>/<catalogId>", milliseconds). The hub
 * syncs the selected category while it is shown; the store keeps sync state as timestamps, and
 * nothing else of the sync is known from the callers.
 */
suspend fun CatalogStore.sync(instance: SourceInstance, catalog: BrowseCatalog) {
    settings.set(
        "catalog.lastOpened." + instance.providerId + "/" + instance.instanceId + "/" + catalog.catalogId,
        System.currentTimeMillis().toString(),
    )
}

/** A copy of this movies hub state with the given fields replaced. */
fun ContentState.copy(
    providers: List<SourceInstance> = this.providers,
    selectedProvider: SourceInstance? = this.selectedProvider,
    categoriesLoading: Boolean = this.categoriesLoading,
    categories: List<*> = this.categories,
    selectedCategory: BrowseCatalog? = this.selectedCategory,
    providersExpanded: Boolean = this.providersExpanded,
): ContentState = ContentState(providers, selectedProvider, categoriesLoading, categories, selectedCategory, providersExpanded)

/** A copy of this series hub state with the given fields replaced. */
fun ContentState2.copy(
    providers: List<SourceInstance> = this.providers,
    selectedProvider: SourceInstance? = this.selectedProvider,
    categoriesLoading: Boolean = this.categoriesLoading,
    categories: List<*> = this.categories,
    selectedCategory: BrowseCatalog? = this.selectedCategory,
    providersExpanded: Boolean = this.providersExpanded,
): ContentState2 = ContentState2(providers, selectedProvider, categoriesLoading, categories, selectedCategory, providersExpanded)
