// Stand-in for androidx.room.RoomSQLiteQuery under a renamed name.
package unnamed;

import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

/** The pooled Room query under the name several DAOs use: n() releases, q binds a string, b0 a long. */
public abstract class SqlQuery extends RoomSQLiteQuery {
    /** The shared query pool. */
    public static final TreeMap<Integer, RoomSQLiteQuery> pool = queryPool;

    protected SqlQuery(int capacity) {
        super(capacity);
    }

    public static QueryStatement acquire(String query, int argumentCount) {
        return obtain(query, argumentCount);
    }

    public final void n() {
        release();
    }

    public final void q(int index, String value) {
        bindString(index, value);
    }

    public final void b0(int index, long value) {
        bindLong(index, value);
    }

    // Added for WatchlistMatchQuery.

    /** The shared query pool, under the name WatchlistMatchQuery reads it by. */
    public static final TreeMap<Integer, RoomSQLiteQuery> QUERY_POOL = queryPool;
}
