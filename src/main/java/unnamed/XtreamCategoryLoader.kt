/*
 * Starts one category fetch for each requested kind as an async child of the caller's scope, so up
 * to three fetches run at once. The results are then awaited in a fixed order and flattened into
 * rows. A kind missing from kinds gets no fetch and adds no rows.
 */
package unnamed

import com.dordavan.source.xtream.XtreamConfig
import com.dordavan.source.xtream.XtreamSourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads the categories of the requested kinds concurrently.
 * Rows are ordered live → movies → series, each row carrying
 * its position within its kind.
 */
internal class XtreamCategoryLoader(
    private val kinds: Set<MediaKind>,
    private val repository: XtreamSourceProvider,
    private val api: CatalogRepository2,
    private val config: XtreamConfig,
) {
    /**
     * A fetch that fails throws its exception at the matching await below.
     */
    suspend fun load(scope: CoroutineScope): List<CatalogCategoryRow> {
        val live = if (
            MediaKind.LIVE in kinds
        ) {
            // The fetcher instance itself is the async block, so it starts here and is only
            // awaited while the list is built.
            scope.async(
                block =
                    LiveCategoriesFetcher(
                        repository,
                        api,
                        config,
                    ),
            )
        } else {
            null
        }
        val movies = if (
            MediaKind.MOVIE in kinds
        ) {
            scope.async(
                block =
                    XtreamCategoryFetcher(
                        repository,
                        api,
                        config,
                    ),
            )
        } else {
            null
        }
        val series = if (
            MediaKind.SERIES in kinds
        ) {
            scope.async(
                block =
                    FetchSeriesCategories2(
                        repository,
                        api,
                        config,
                    ),
            )
        } else {
            null
        }
        // Awaiting live, then movies, then series fixes the row order whichever fetch finishes
        // first.
        return buildList {
            // position restarts at 0 for each kind. For example, two live and three movie
            // categories give live 0,1 then movie 0,1,2. A null result adds nothing.
            live?.await()?.forEachIndexed { position, category ->
                add(
                    CatalogCategoryRow(
                        kind = MediaKind.LIVE,
                        categoryId = category.categoryId,
                        name = category.categoryName,
                        position = position,
                    ),
                )
            }
            movies?.await()?.forEachIndexed { position, category ->
                add(
                    CatalogCategoryRow(
                        kind = MediaKind.MOVIE,
                        categoryId = category.categoryId,
                        name = category.categoryName,
                        position = position,
                    ),
                )
            }
            series?.await()?.forEachIndexed { position, category ->
                add(
                    CatalogCategoryRow(
                        kind = MediaKind.SERIES,
                        categoryId = category.categoryId,
                        name = category.categoryName,
                        position = position,
                    ),
                )
            }
        }
    }
}
