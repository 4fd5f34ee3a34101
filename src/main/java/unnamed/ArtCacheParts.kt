package unnamed

import com.dordavan.core.metadata.art.ArtCache

/**
 * The Json block of [ArtCache]'s record format (the merged SelectorLambda's kind 15): keys that
 * a newer record adds are skipped on reading.
 */
class ArtCacheJsonConfig : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        (builder as JsonBuilder).ignoreUnknownKeys = true
    }
}

/**
 * The earliest clock reading (epoch milliseconds) [ArtCache] trusts, computed once from the
 * cache's settings function (the merged LambdaDispatcher2's kind 16); a clock set before it makes
 * the cache neither read nor write.
 */
class ArtCacheMinValidTime(private val cache: ArtCache) : () -> Long {
    override fun invoke(): Long = (cache.settings.invoke() as Number).toLong()
}
