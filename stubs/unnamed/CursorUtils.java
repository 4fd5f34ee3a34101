// Stand-in for members that R8 merged under the renamed name CursorUtils: androidx.room.util.DBUtil.query and Guava's checkNonnegative, so far.
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Helpers of several origins merged under one name. Shared: add members in a block at the end. */
public final class CursorUtils {
    private CursorUtils() {
    }

    // Written by facades.

    /** DBUtil.query(db, query, maybeCopy = false, signal = null), as {@link CompatClassLoader#query}. */
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        return CompatClassLoader.query(db, query);
    }

    /** Guava's checkNonnegative: the value when it is 0 or more, else IllegalArgumentException naming it. */
    public static int k(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
