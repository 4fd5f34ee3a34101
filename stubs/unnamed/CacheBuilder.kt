// Stand-in for the image library's MemoryCache.Builder under its renamed name CacheBuilder (kind 24 of a merged class; CoroutineOwner kind 24 is the same face).
package unnamed

import android.content.Context

/** Builds the image loader's memory cache from a share of the heap. */
class CacheBuilder(@JvmField val kind: Int) {
    private var maxSizeFraction = 0.2

    /** The cache may hold [percent] (0 to 1) of the heap; the context is not needed for that here. */
    fun maxSizePercent(percent: Double, context: Context): CacheBuilder {
        require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
        maxSizeFraction = percent
        return this
    }

    /** The memory cache, sized from the share set by [maxSizePercent]. */
    fun build(): MemoryCache =
        MemoryCache(minOf(Int.MAX_VALUE.toLong(), (Runtime.getRuntime().maxMemory() * maxSizeFraction).toLong()).toInt())
}
