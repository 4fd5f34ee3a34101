/*
 * Collects the M3U source with a tag counter built from the caller's seen map, provider and
 * config, suspending until collection ends.
 */
package unnamed

import com.dordavan.source.m3u.M3uConfig
import com.dordavan.source.m3u.M3uSourceProvider
import java.util.LinkedHashMap

class LoadM3uPlaylist(
    private val source: M3uSource,
    private val seen: LinkedHashMap<String, FeedConfig>,
    private val provider: M3uSourceProvider,
    private val config: M3uConfig,
    ) {
    suspend operator fun invoke() {
    source.collect(M3uTagCounter(seen, provider, config))
}
}
