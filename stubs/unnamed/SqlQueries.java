// Stand-in for androidx.room.RoomSQLiteQuery.acquire under a renamed holder.
package unnamed;

/** acquire(count, sql) takes a pooled query with room for count arguments. */
public final class SqlQueries {
    private SqlQueries() {
    }

    public static QueryStatement acquire(int argumentCount, String query) {
        return SqlQuery.acquire(query, argumentCount);
    }
}
