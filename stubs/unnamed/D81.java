// Stand-in for androidx.room.RoomSQLiteQuery under its minified name.
package unnamed;

import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

/** The pooled Room query under its minified name. */
public abstract class D81 extends SqlQuery {
    /** The shared query pool. */
    public static final TreeMap<Integer, RoomSQLiteQuery> t = queryPool;

    protected D81(int capacity) {
        super(capacity);
    }
}
