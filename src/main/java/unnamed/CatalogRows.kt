package unnamed

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.Rating
import com.dordavan.core.domain.model.SourceTag
import java.util.concurrent.Callable

/*
 * What CatalogRepository reads from the published catalog (channel, movie, series, category, each
 * joined to source for its provider and instance), and the query callables that read it. The
 * callables keep the compiled code's form: one class per DAO, the reader picked by a number.
 */

/** A series of the published catalog: the same columns as a movie row ([CopyRow]). */
typealias SeriesRow = CopyRow

/** A movie of the published catalog with its source's provider and instance. */
typealias MovieRow = CopyRow

/**
 * A channel of the published catalog with its source's provider and instance. CatalogRepository
 * names it ChannelRow, a name the live screens use for their list rows.
 */
data class MirrorChannelRow(
    val providerId: String,
    val instanceId: String,
    val itemId: String,
    val title: String,
    val posterUrl: String?,
    val categoryId: String?,
    val epgChannelId: String?,
    val number: Int?,
    val added: Long,
    val sortOrder: Int,
    val archive: Boolean,
    val archiveWindowHours: Int,
    val providerData: String?,
    val guideLogo: String?,
)

/** A category of the published catalog: its kind's name, id, name and place. */
data class CategoryRow(
    val providerId: String,
    val instanceId: String,
    val kind: String,
    val categoryId: String,
    val name: String,
    val sortOrder: Int,
)

/** How many items of one kind a category holds. */
data class CategoryCount(
    val categoryId: String?,
    val itemCount: Int,
)

/** Archived (catch-up) channels: how many in all, and how many per category. */
data class ArchiveSummary(
    val total: Int,
    val byCategory: Map<String?, Int>,
) {
    companion object {
        /** No archived channel, or an archive that isn't ready. */
        @JvmField
        val EMPTY = ArchiveSummary(0, emptyMap())
    }
}

/**
 * Runs one of CatalogRepository's queries on the catalog DAO's database and reads the rows;
 * [reader] picks what the rows are read into: 2, 4 and 6 channel rows; 3, 26, 27 and 28 category
 * counts; 13 categories; 14 and 15 movies; 16 series; 19, 23, 24 and 25 a count; 5, 7 and 29 the
 * first column of each row.
 */
class CatalogDaoQuery(
    private val dao: CatalogDao,
    private val query: RoomSQLiteQuery,
    private val reader: Int,
) : Callable<Any?> {
    override fun call(): Any? = readQuery(dao.db, query) { cursor ->
        when (reader) {
            2, 4, 6 -> cursor.readAll(::readMirrorChannel)
            3, 26, 27, 28 -> cursor.readAll(::readCategoryCount)
            13 -> cursor.readAll(::readCategory)
            14, 15, 16 -> cursor.readAll(::readCopyRow)
            19, 23, 24, 25 -> if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else 0
            5, 7, 29 -> cursor.readAll { if (it.isNull(0)) null else it.getString(0) }
            else -> throw IllegalArgumentException("No catalog reader $reader")
        }
    }
}

/**
 * Runs one of CatalogRepository's series queries: 7 reads one series (or null), 8 and 9 a list of
 * series, 0 the first column of each row.
 */
class SeriesDaoQuery(
    private val dao: CatalogDao,
    private val query: RoomSQLiteQuery,
    private val reader: Int,
) : Callable<Any?> {
    override fun call(): Any? = readQuery(dao.db, query) { cursor ->
        when (reader) {
            7 -> if (cursor.moveToFirst()) readCopyRow(cursor) else null
            8, 9 -> cursor.readAll(::readCopyRow)
            0 -> cursor.readAll { if (it.isNull(0)) null else it.getString(0) }
            else -> throw IllegalArgumentException("No series reader $reader")
        }
    }
}

/** Runs [query] on [database] and reads the cursor; the cursor is closed and the query released. */
private fun <R> readQuery(database: a71, query: RoomSQLiteQuery, read: (Cursor) -> R): R {
    val cursor = DBUtil.query(database, query, false, null)
    try {
        return read(cursor)
    } finally {
        cursor.close()
        query.release()
    }
}

private fun <T> Cursor.readAll(readRow: (Cursor) -> T): List<T> {
    val rows = ArrayList<T>(count.coerceAtLeast(0))
    while (moveToNext()) rows.add(readRow(this))
    return rows
}

private fun Cursor.string(column: String): String = getString(getColumnIndexOrThrow(column))

private fun Cursor.stringOrNull(column: String): String? {
    val index = getColumnIndexOrThrow(column)
    return if (isNull(index)) null else getString(index)
}

private fun Cursor.intOrNull(column: String): Int? {
    val index = getColumnIndexOrThrow(column)
    return if (isNull(index)) null else getInt(index)
}

internal fun readMirrorChannel(cursor: Cursor) = MirrorChannelRow(
    providerId = cursor.string("provider_id"),
    instanceId = cursor.string("instance_id"),
    itemId = cursor.string("item_id"),
    title = cursor.string("title"),
    posterUrl = cursor.stringOrNull("poster_url"),
    categoryId = cursor.stringOrNull("category_id"),
    epgChannelId = cursor.stringOrNull("epg_channel_id"),
    number = cursor.intOrNull("number"),
    added = cursor.getLong(cursor.getColumnIndexOrThrow("added")),
    sortOrder = cursor.getInt(cursor.getColumnIndexOrThrow("sort_order")),
    archive = cursor.getInt(cursor.getColumnIndexOrThrow("archive")) != 0,
    archiveWindowHours = cursor.getInt(cursor.getColumnIndexOrThrow("archive_window_hours")),
    providerData = cursor.stringOrNull("provider_data"),
    guideLogo = cursor.stringOrNull("guide_logo"),
)

private fun readCategory(cursor: Cursor) = CategoryRow(
    providerId = cursor.string("provider_id"),
    instanceId = cursor.string("instance_id"),
    kind = cursor.string("kind"),
    categoryId = cursor.string("category_id"),
    name = cursor.string("name"),
    sortOrder = cursor.getInt(cursor.getColumnIndexOrThrow("sort_order")),
)

private fun readCategoryCount(cursor: Cursor) = CategoryCount(
    categoryId = cursor.stringOrNull("category_id"),
    itemCount = cursor.getInt(cursor.getColumnIndexOrThrow("item_count")),
)

private fun readCopyRow(cursor: Cursor) = CopyRow(
    providerId = cursor.string("provider_id"),
    instanceId = cursor.string("instance_id"),
    itemId = cursor.string("item_id"),
    title = cursor.string("title"),
    posterUrl = cursor.stringOrNull("poster_url"),
    categoryId = cursor.stringOrNull("category_id"),
    year = cursor.intOrNull("year"),
    rating = cursor.getColumnIndexOrThrow("rating").let { if (cursor.isNull(it)) null else cursor.getDouble(it) },
    imdbId = cursor.stringOrNull("imdb_id"),
    tmdbId = cursor.stringOrNull("tmdb_id"),
    titleKey = cursor.stringOrNull("title_key"),
    added = cursor.getLong(cursor.getColumnIndexOrThrow("added")),
    sortOrder = cursor.getInt(cursor.getColumnIndexOrThrow("sort_order")),
)

/** This mirrored movie as a catalog item (ratings are stored out of 10). */
fun MovieRow.toMovieItem(): MediaItem = toMediaItem(MediaKind.MOVIE)

/** This mirrored series as a catalog item (ratings are stored out of 10). */
fun SeriesRow.toSeriesItem(): MediaItem = toMediaItem(MediaKind.SERIES)

private fun CopyRow.toMediaItem(kind: MediaKind): MediaItem = MediaItem(
    itemId, title, kind, posterUrl, null, year, rating?.let { Rating(it, 10.0, 0) }, null,
    SourceTag(providerId, instanceId), imdbId, tmdbId, null, null, null, emptyList(), null, null,
)

/** This mirrored channel as the live lists show it, listed under its category. */
fun MirrorChannelRow.toChannelEntry(): ChannelEntry = ChannelEntry(
    MediaItem(
        itemId, title, MediaKind.LIVE, posterUrl, null, null, null, null,
        SourceTag(providerId, instanceId), null, null, null, null, null, emptyList(), null, guideLogo,
    ),
    epgChannelId,
    number,
    categoryId,
)
