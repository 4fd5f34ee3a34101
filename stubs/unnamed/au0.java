// Stand-in for androidx.room.util.CursorUtil.getColumnIndexOrThrow under a minified holder.
package unnamed;

import android.database.Cursor;

import androidx.room.util.DBUtil;

/** D finds a column of a DAO query's cursor by name. */
public final class au0 {
    private au0() {
    }

    public static int D(Cursor cursor, String name) {
        return DBUtil.getColumnIndexOrThrow(cursor, name);
    }
}
