/*
 * Fills the browse view model's source settings, enabled catalog ids and catalog order from the
 * first value of each store, then collects the source list into a BrowseHubCollector; all three
 * are assigned before that collection starts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class BrowseCatalogLoader3(
    private val owner: BrowseHubViewModel
) {
    suspend fun load(scope: CoroutineScope) {
        val owner = this.owner
        // Any read failure leaves null here, and empty sets below.
        owner.sourceSettings = runCatching {
            val settingsStore = owner.sourceSettingsStore
            TransformedFlow(settingsStore.store.updates(), 14, settingsStore).first() as SourceSettings
        }.getOrNull()
        owner.enabledCatalogIds = runCatching {
            val preferences = owner.catalogPreferences.observe().first()
            preferences.asSequence().filter { it.isEnabled }.map { it.catalogId }.toSet()
        }.getOrDefault(emptySet())
        owner.orderedCatalogIds = runCatching {
            val order = owner.catalogOrder.observe().first()
            order.asSequence().map { it.catalogId }.toSet()
        }.getOrDefault(emptySet())
        l62.D(owner.sourceRepository.sources()).collect(BrowseHubCollector(owner, 4))
    }
}
