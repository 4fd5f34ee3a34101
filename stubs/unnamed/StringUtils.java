// Stand-in for outlined Room DAO binding helpers under a renamed holder.
package unnamed;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;

/** Outlined helpers: createSignal binds a long argument and gives a fresh cancellation signal. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CancellationSignal createSignal(RoomSQLiteQuery query, int index, long value) {
        query.bindLong(index, value);
        return new CancellationSignal();
    }

    /** Appends the last field and the closing text of a toString, then gives the string. */
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
