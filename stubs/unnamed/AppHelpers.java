// Stand-in for androidx.room.RoomSQLiteQuery.acquire under a renamed holder.
package unnamed;

/** obtainPooledQuery(count, sql) takes a pooled query with room for count arguments. */
public final class AppHelpers {
    private AppHelpers() {
    }

    public static QueryStatement obtainPooledQuery(int argumentCount, String query) {
        return SqlQuery.acquire(query, argumentCount);
    }
}
