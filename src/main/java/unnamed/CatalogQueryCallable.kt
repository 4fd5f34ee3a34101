package unnamed

import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import java.util.concurrent.Callable

/**
 * Runs one of the catalog DAO's series lookups ([statement], already bound) and reads its rows:
 * [kind] 8 by IMDb id, 9 by TMDB id, 10 by title key within a year window. Each query selects the
 * series columns with the source's provider and instance ids, in [SeriesEntity]'s order. The
 * statement goes back to the pool when the rows are read.
 */
class CatalogQueryCallable(
    private val dao: CatalogDao,
    private val statement: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<List<SeriesEntity>> {
    override fun call(): List<SeriesEntity> {
        require(kind in 8..10) { "not a series lookup: $kind" }
        val cursor = DBUtil.query(dao.database, statement, false, null)
        try {
            val rows = ArrayList<SeriesEntity>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(
                    SeriesEntity(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        if (cursor.isNull(4)) null else cursor.getString(4),
                        if (cursor.isNull(5)) null else cursor.getString(5),
                        if (cursor.isNull(6)) null else cursor.getInt(6),
                        if (cursor.isNull(7)) null else cursor.getDouble(7),
                        if (cursor.isNull(8)) null else cursor.getString(8),
                        if (cursor.isNull(9)) null else cursor.getString(9),
                        if (cursor.isNull(10)) null else cursor.getString(10),
                        cursor.getLong(11),
                        cursor.getInt(12),
                    ),
                )
            }
            return rows
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
