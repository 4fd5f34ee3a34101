// Stand-in for androidx.room.util.DBUtil's query (Room runtime) under the renamed facade CursorUtils.
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's query helper as the generated DAO code calls it: a cursor over the query's rows. */
public final class CursorUtils {
    private CursorUtils() {
    }

    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }
}
