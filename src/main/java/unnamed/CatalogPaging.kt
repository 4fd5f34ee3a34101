package unnamed

import android.os.CancellationSignal
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.dordavan.core.domain.model.CatalogRequest
import com.dordavan.core.domain.model.MediaItem
import java.util.concurrent.CancellationException

/*
 * The paging sources of CatalogRepository.browse (androidx.paging): a mirrored catalog read page by
 * page from the published tables, and an on-demand catalog asked of its provider page by page.
 */

/**
 * Pages [instanceId]'s mirrored items of [kind] (movies, series, or live channels), of one category
 * or of all ([categoryId] null), in the source's own order (sort order, then title). The key is the
 * row offset of the page.
 */
class MirroredPagingSource(
    private val dao: CatalogDao,
    private val instanceId: String,
    private val kind: MediaKind,
    private val categoryId: String?,
) : PagingSource<Int, MediaItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MediaItem> {
        val offset = params.key ?: 0
        val limit = params.loadSize
        val items = try {
            loadRows(offset, limit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
        return LoadResult.Page(
            data = items,
            prevKey = if (offset == 0) null else maxOf(0, offset - limit),
            // A short page is the last one.
            nextKey = if (items.size < limit) null else offset + items.size,
        )
    }

    /** Refreshing starts again from the first page. */
    override fun getRefreshKey(state: PagingState<Int, MediaItem>): Int? = null

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadRows(offset: Int, limit: Int): List<MediaItem> {
        val (columns, table, reader) = when (kind) {
            MediaKind.SERIES -> Triple(COPY_COLUMNS, "series", 16)
            MediaKind.LIVE -> Triple(CHANNEL_COLUMNS, "channel", 2)
            else -> Triple(COPY_COLUMNS, "movie", 14)
        }
        val query = RoomSQLiteQuery.acquire(
            "SELECT $columns FROM $table m JOIN source s ON s.source_key = m.source_key " +
                "WHERE s.instance_id = ? AND (? IS NULL OR m.category_id = ?) " +
                "ORDER BY m.sort_order, m.title, m.item_id LIMIT ? OFFSET ?",
            5,
        )
        query.bindString(1, instanceId)
        if (categoryId == null) {
            query.bindNull(2)
            query.bindNull(3)
        } else {
            query.bindString(2, categoryId)
            query.bindString(3, categoryId)
        }
        query.bindLong(4, limit.toLong())
        query.bindLong(5, offset.toLong())
        val rows = CoroutinesRoom.execute(dao.db, false, CancellationSignal(), CatalogDaoQuery(dao, query, reader)) as List<*>
        return when (kind) {
            MediaKind.SERIES -> (rows as List<SeriesRow>).map { it.toSeriesItem() }
            MediaKind.LIVE -> (rows as List<MirrorChannelRow>).map { it.toChannelEntry().item }
            else -> (rows as List<MovieRow>).map { it.toMovieItem() }
        }
    }

    private companion object {
        const val COPY_COLUMNS = "s.provider_id AS provider_id, s.instance_id AS instance_id, m.item_id, m.title, " +
            "m.poster_url, m.category_id, m.year, m.rating, m.imdb_id, m.tmdb_id, m.title_key, m.added, m.sort_order"
        const val CHANNEL_COLUMNS = "s.provider_id AS provider_id, s.instance_id AS instance_id, m.item_id, m.title, " +
            "m.poster_url, m.category_id, m.epg_channel_id, m.number, m.added, m.sort_order, m.archive, " +
            "m.archive_window_hours, m.provider_data, m.guide_logo"
    }
}

/**
 * Pages an on-demand catalog straight from its provider: [request] with each page's number and the
 * pager's load size. The provider says which page comes next (none after the last).
 */
class CatalogPagingSource(
    private val source: SourceEntry,
    private val request: CatalogRequest,
) : PagingSource<Int, MediaItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MediaItem> {
        val page = params.key ?: request.page
        val pageRequest = CatalogRequest(
            request.providerId, request.instanceId, request.catalogId, request.kind,
            request.query, request.genre, page, params.loadSize,
        )
        val result = try {
            source.loadCatalog(pageRequest)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
        return LoadResult.Page(
            data = result.items,
            prevKey = null,
            nextKey = result.nextPage?.takeIf { result.items.isNotEmpty() && it != page },
        )
    }

    /** Refreshing starts again from the first page. */
    override fun getRefreshKey(state: PagingState<Int, MediaItem>): Int? = null
}
