// Stand-in for androidx.room.RoomSQLiteQuery under a renamed name.
package unnamed;

import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

/** The pooled Room query under the name several DAOs use. */
public abstract class SqlQuery extends D81 {
    /** The shared query pool. */
    public static final TreeMap<Integer, RoomSQLiteQuery> pool = queryPool;

    protected SqlQuery(int capacity) {
        super(capacity);
    }

    public static QueryStatement acquire(String query, int argumentCount) {
        return obtain(query, argumentCount);
    }
}
