/*
 * Empties the cache store's memory cache, then has HomeViewModel load the home rails again.
 */
package unnamed

class CacheClearCoroutine(
    @JvmField val model: HomeViewModel,
) {

    suspend fun invoke(): Unit {
        (model.cacheSource as CacheStore).memoryCache.let {
            it.size
            it.clear()
        }
        HomeViewModel.loadHomeRails(model)
    }
}
