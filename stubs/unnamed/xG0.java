// Stand-in for androidx.room.util.StringUtil.newStringBuilder under a minified holder (xG0 also holds Compose members, none of which callers here need yet).
package unnamed;

/** u starts a query's SQL for an IN (...) list to follow. */
public final class xG0 {
    private xG0() {
    }

    public static StringBuilder u(String start) {
        return new StringBuilder(start);
    }

    /** Room's StringUtil.newStringBuilder: starts a query's SQL for an IN (...) list to follow. */
    public static StringBuilder u(String start) {
        return new StringBuilder(start);
    }
}
