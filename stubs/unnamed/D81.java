// Stand-in for androidx.room.RoomSQLiteQuery under its minified name.
package unnamed;

import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

/** The pooled Room query under its minified name: n() releases, q binds a string, b0 a long. */
public abstract class D81 extends RoomSQLiteQuery {
    /** The shared query pool. */
    public static final TreeMap<Integer, RoomSQLiteQuery> t = queryPool;

    protected D81(int capacity) {
        super(capacity);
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
}
