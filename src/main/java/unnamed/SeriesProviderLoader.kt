/*
 * Selects a series provider instance: it records the instance key under "hub.series.lastProvider",
 * fetches its catalogs, preselects the first one and updates the selection.
 */
package unnamed

import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.CoroutineScope

class SeriesProviderLoader(
    private val owner: BrowseViewModel3,
    private val instance: SourceInstance
) {
    suspend fun load(scope: CoroutineScope) {
        val instance = this.instance
        val instanceKey = BrowseViewModel3.instanceKey(instance)
        owner.settings.set("hub.series.lastProvider", instanceKey)
        val fetchCatalogs = owner.fetchCatalogs(instance) as List<BrowseCatalog>
        var categoryToSelect: BrowseCatalog? = fetchCatalogs.firstOrNull()
        val current = owner.sourceState.value
        // Catalogs and the first catalog are stored and loading is cleared only while the state is
        // still a SeriesHubState; the selection update below runs either way.
        if (current is SeriesHubState) {
            owner.sourceState.value = current.copy(
                catalogs = fetchCatalogs,
                category = categoryToSelect,
                loading = false
            )
        }
        owner.updateSelection(if (categoryToSelect != null) SelectionKey(instance, categoryToSelect) else null)
    }
}
