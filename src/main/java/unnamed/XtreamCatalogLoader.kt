/*
 * Builds the browse catalog list for an Xtream source. Live, movie and series categories are
 * fetched concurrently in the caller's scope. Each category becomes a BrowseCatalog entry whose
 * kind, id prefix and source key name its section.
 */
package unnamed

import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.source.xtream.XtreamConfig
import com.dordavan.source.xtream.XtreamSourceProvider
import com.dordavan.source.xtream.model.XtreamCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class XtreamCatalogLoader {
    suspend fun loadCatalogItems(
        coroutineScope: CoroutineScope,
        sourceProvider: XtreamSourceProvider,
        xtreamApi: XtreamApi,
        xtreamConfig: XtreamConfig
    ): List<BrowseCatalog> {
        // All three fetches are launched before the first await, so they overlap; if one throws,
        // its await rethrows that failure.
        val live = coroutineScope.async { LiveCatalogTask(sourceProvider, xtreamApi, xtreamConfig).run() }
        val vod = coroutineScope.async { VodCategoriesFetcher(sourceProvider, xtreamApi, xtreamConfig).run() }
        val series = coroutineScope.async { FetchSeriesCategories(sourceProvider, xtreamApi, xtreamConfig).run() }

        // Ids join the section and the category id, e.g. live category 12 becomes live/12, so
        // equal category ids from different sections stay distinct.
        val liveItems = live.await().map { category: XtreamCategory ->
            BrowseCatalog(
                kind = MediaKind.LIVE,
                id = "live/${category.categoryId}",
                title = category.categoryName,
                sourceKey = "live"
            )
        }
        val movieItems = vod.await().map { category: XtreamCategory ->
            BrowseCatalog(
                kind = MediaKind.MOVIE,
                id = "vod/${category.categoryId}",
                title = category.categoryName,
                sourceKey = "vod"
            )
        }
        val seriesItems = series.await().map { category: XtreamCategory ->
            BrowseCatalog(
                kind = MediaKind.SERIES,
                id = "series/${category.categoryId}",
                title = category.categoryName,
                sourceKey = "series"
            )
        }
        // Entries come out live first, then movies, then series, each in the order its fetch
        // returned them.
        return liveItems + movieItems + seriesItems
    }
}
