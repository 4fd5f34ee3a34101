// Stand-in for outlined Room DAO binding helpers under a renamed holder.
package unnamed;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;

/** bindStringWithSignal binds a string argument and gives a fresh cancellation signal for the query. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static CancellationSignal bindStringWithSignal(RoomSQLiteQuery query, int index, String value) {
        query.bindString(index, value);
        return new CancellationSignal();
    }
}
