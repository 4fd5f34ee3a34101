// Stand-in for androidx.room.RoomSQLiteQuery under another renamed name.
package unnamed;

import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

/**
 * The pooled Room query under the name ChannelDao uses; the pool hands out objects of this class,
 * so they fit every name the DAOs give the query.
 */
public final class QueryStatement extends D81 {
    /** The shared query pool. */
    public static final TreeMap<Integer, RoomSQLiteQuery> pool = queryPool;

    public QueryStatement(int capacity) {
        super(capacity);
    }

    // --- library: the name HiddenCategoryRepository binds text by (SQLiteStatement.bindText) ---

    public final void bindText(int index, String value) {
        bindString(index, value);
    }
}
