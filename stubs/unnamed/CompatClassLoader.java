// Stand-in for androidx.room.util.DBUtil.query under a renamed name.
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Runs a DAO's pooled query and gives its cursor. */
public final class CompatClassLoader {
    private CompatClassLoader() {
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        return db.query(query, null);
    }

    public static Cursor K(RoomDatabase db, SupportSQLiteQuery query) {
        return db.query(query, null);
    }
}
