// Stand-in for androidx.room.util.CursorUtil under a renamed name.
package unnamed;

import android.database.Cursor;

import androidx.room.util.DBUtil;

/** Finds a column of a DAO query's cursor by name. */
public final class CursorColumns {
    private CursorColumns() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return DBUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return DBUtil.getColumnIndex(cursor, name);
    }
}
