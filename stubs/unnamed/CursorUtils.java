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

    // For ArrayListSupplier: Guava's checkNonnegative, merged under this name.
    /** The value when it is 0 or more, else IllegalArgumentException naming it. */
    public static int k(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
