/*
 * Empties the aggregator's cache map, then reloads the home rails.
 */
package unnamed

internal class MapCacheClearer(
    private val viewModel: HomeViewModel
) {
    suspend fun run(): Any? {
        val cache = (viewModel.aggregator as CacheStore).cacheMap
        cache.size
        cache.clear()
        viewModel.loadHomeRails()
        return Unit
    }
}
