// Stand-in for androidx.room.RoomSQLiteQuery's companion (acquire) under its minified name.
package unnamed;

/** d(count, sql) takes a pooled query with room for count arguments. */
public final class Ch0 {
    private Ch0() {
    }

    public static QueryStatement d(int argumentCount, String query) {
        return SqlQuery.acquire(query, argumentCount);
    }
}
