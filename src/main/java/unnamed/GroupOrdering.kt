package unnamed

import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/** The browse screens' name for [GroupOrdering]. */
typealias CategoryPresenter = GroupOrdering

/** The guide's name for [GroupOrdering]. */
typealias CategoryPresentation = GroupOrdering

/**
 * How the browse screens and the guide present sources and their categories (binding 237): the
 * sources in the user's saved order ("customize.providerOrder", a comma-separated list of
 * "providerId/instanceId" keys; sources it does not name follow in their own order), and each
 * source's categories of a kind without the ones the user hid, in the order the source gives them.
 */
class GroupOrdering(
    private val settings: Settings4,
    private val hiddenCategories: HiddenCategoryRepository,
) {
    /** The saved source order, again each time it changes. */
    val orderChanges: Flow<String> = settings.observeString(PROVIDER_ORDER_KEY, "").distinctUntilChanged()

    /** Emits each time the source order or the hidden categories change. */
    val repository: Customizations = Customizations()

    /** [instances] in the saved source order. */
    suspend fun orderInstances(instances: List<SourceInstance>): List<SourceInstance> {
        val order = parseOrder(orderChanges.first())
        if (order.isEmpty()) return instances.toList()
        // sortedBy is stable, so sources the order does not name keep their relative order.
        return instances.sortedBy { order[sourceKey(it)] ?: Int.MAX_VALUE }
    }

    suspend fun orderProviders(instances: List<SourceInstance>): List<SourceInstance> = orderInstances(instances)

    /**
     * [categories] of [instance] and [kind] without the hidden ones. hidden_category holds the
     * category id ("7"), which a catalog carries after its section ("series/7": [catalogKey]).
     */
    suspend fun arrangeCategories(instance: SourceInstance, kind: MediaKind, categories: List<BrowseCatalog>): List<BrowseCatalog> {
        val hidden = hiddenCategories.queryHiddenCategories(instance.providerId, instance.instanceId, kind)
        if (hidden.isEmpty()) return categories.toList()
        return categories.filter { catalogKey(it.catalogId) !in hidden }
    }

    suspend fun arrange(instance: SourceInstance, kind: MediaKind, categories: List<BrowseCatalog>): List<BrowseCatalog> =
        arrangeCategories(instance, kind, categories)

    suspend fun presentCatalogs(instance: SourceInstance, kind: MediaKind, categories: List<BrowseCatalog>): List<BrowseCatalog> =
        arrangeCategories(instance, kind, categories)

    /** The change signal of what the user customised (source order, hidden categories). */
    inner class Customizations {
        fun observe(): Flow<Unit> =
            merge(orderChanges.map { }, hiddenCategories.observeHiddenCategories().map { })
    }

    private companion object {
        const val PROVIDER_ORDER_KEY = "customize.providerOrder"

        fun sourceKey(instance: SourceInstance) = instance.providerId + "/" + instance.instanceId

        /** Each listed key to its position; blank entries are skipped, a repeated key keeps its first place. */
        fun parseOrder(csv: String): Map<String, Int> {
            val positions = LinkedHashMap<String, Int>()
            for (key in csv.split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
                positions.putIfAbsent(key, positions.size)
            }
            return positions
        }
    }
}
