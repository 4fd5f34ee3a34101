/*
 * Fetches Stalker VOD or series categories. The input is first normalized by the parser; SERIES
 * uses the series call and any other kind uses the VOD call. Categories with blank names or named
 * "*" are dropped.
 */
package unnamed

import com.dordavan.source.stalker.StalkerEpgParser
import com.dordavan.source.stalker.model.StalkerVodCategory

class VodCategoriesFetcher2(
    private val client: StalkerEpgParser,
    private val streamType: MediaKind,
    private val api: StalkerChannel2,
    private val portal: String,
    private val token: String,
) {
    suspend operator fun invoke(input: String): List<StalkerVodCategory> {
        val rawUrl = client.normalize(input)
        val envelope = when (streamType) {
            MediaKind.SERIES -> AppHelpers.fetchSeriesCategories(api, portal, token, rawUrl)
            else -> AppHelpers.fetchVodCategories(api, portal, token, rawUrl)
        }
        @Suppress("UNCHECKED_CAST")
        return (envelope.payload as List<StalkerVodCategory>?).orEmpty().filter { it.name.isNotBlank() && it.name != "*" }
    }
}
