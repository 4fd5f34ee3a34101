package unnamed;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Runs one of the catalog DAO's channel queries for a view model and reads the rows; {@link #reader}
 * picks what they are read into: 20 is an EXISTS query, read as a boolean (false when no row).
 */
public final class ChannelQuery implements Callable<Object> {
    public final CatalogDao dao;
    public final SqlQuery query;
    public final int reader;

    public ChannelQuery(CatalogDao dao, SqlQuery query, int reader) {
        this.dao = dao;
        this.query = query;
        this.reader = reader;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            switch (reader) {
                case 20:
                    return cursor.moveToFirst() && !cursor.isNull(0) && cursor.getInt(0) != 0;
                default:
                    throw new IllegalArgumentException("No channel reader " + reader);
            }
        } finally {
            cursor.close();
        }
    }
}
