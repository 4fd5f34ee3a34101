/*
 * Runs a CacheFlush of the entries and key inside the owner's cache context.
 */
package unnamed

import java.util.LinkedHashMap

class CacheWriter(
    private val owner: CacheOwner,
    private val key: CacheKey,
    private val entries: LinkedHashMap<Any?, Any?>,
) {
    suspend fun run() {
        val cache = owner.cache
        runInContext(cache.context, CacheFlush(entries, cache, key, null))
    }
}
